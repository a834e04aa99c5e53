// Stand-in for the host library's ControlShape2D: its element keeps the last values, nothing is drawn.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {

  public ControlShape2D() { super(new ElementShape()); }
}
