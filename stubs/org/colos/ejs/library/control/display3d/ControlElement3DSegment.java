// Stand-in for the host library's ControlElement3DSegment: its element keeps the last values, nothing is drawn.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementSegment;

public class ControlElement3DSegment extends ControlElement {

  public ControlElement3DSegment() { super(new ElementSegment()); }
}
