// Stand-in for the host library's 3D ElementArrow: keeps its last values, draws nothing.
package org.opensourcephysics.display3d.core;

import org.opensourcephysics.display.Element;

public class ElementArrow extends Element { }
