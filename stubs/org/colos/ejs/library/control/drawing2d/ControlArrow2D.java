// Stand-in for the host library's ControlArrow2D: its element keeps the last values, nothing is drawn.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement {

  public ControlArrow2D() { super(new ElementArrow()); }
}
