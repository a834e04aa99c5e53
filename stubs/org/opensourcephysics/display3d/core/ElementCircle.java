// Stand-in for the host library's 3D ElementCircle: keeps its last values, draws nothing.
package org.opensourcephysics.display3d.core;

import org.opensourcephysics.display.Element;

public class ElementCircle extends Element { }
