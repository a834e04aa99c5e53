// Stand-in for the host library's 2D ControlDrawingPanel: a blank panel that keeps its limits.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {

  public ControlDrawingPanel() { super(new DrawingPanel2D()); }
}
