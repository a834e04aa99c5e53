// Stand-in for the host library's ControlSegment2D: its element keeps the last values, nothing is drawn.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement {

  public ControlSegment2D() { super(new ElementSegment()); }
}
