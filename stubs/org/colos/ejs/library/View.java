// Stand-in for the host library's View: what Simulation asks of the view it runs.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {

  void read();

  /** Copies one variable from the view into the model. */
  void read(String variable);

  /** Copies every model variable into the view. */
  void propagateValues();

  void reset();

  /** Propagates the model values and gives every bound property its current value. */
  void update();

  ControlElement getElement(String name);
}
