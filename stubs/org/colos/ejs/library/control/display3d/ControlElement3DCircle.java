// Stand-in for the host library's ControlElement3DCircle: its element keeps the last values, nothing is drawn.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementCircle;

public class ControlElement3DCircle extends ControlElement {

  public ControlElement3DCircle() { super(new ElementCircle()); }
}
