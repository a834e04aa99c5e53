// Stand-in for the host library's ControlElement3DArrow: its element keeps the last values, nothing is drawn.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementArrow;

public class ControlElement3DArrow extends ControlElement {

  public ControlElement3DArrow() { super(new ElementArrow()); }
}
