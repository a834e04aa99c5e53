// Stand-in for the host library's ControlAnalyticCurve3D: its element keeps the last values, nothing is drawn.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Group;

public class ControlAnalyticCurve3D extends ControlElement {

  public ControlAnalyticCurve3D() { super(new Group()); }
}
