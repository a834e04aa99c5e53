// Stand-in for the host library's ControlDrawingPanel3D: a blank panel that keeps its limits and camera.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {

  public ControlDrawingPanel3D() { super(new DrawingPanel3D()); }
}
