// Stand-in for the host library's ControlElement3DCylinder: its element keeps the last values, nothing is drawn.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementCylinder;

public class ControlElement3DCylinder extends ControlElement {

  public ControlElement3DCylinder() { super(new ElementCylinder()); }
}
