// Stand-in for the host library's ControlText2D: its element keeps the last values, nothing is drawn.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement {

  public ControlText2D() { super(new ElementText()); }
}
