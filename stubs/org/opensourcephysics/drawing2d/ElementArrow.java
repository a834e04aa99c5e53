// Stand-in for the host library's 2D ElementArrow: keeps its last values, draws nothing.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.Element;

public class ElementArrow extends Element { }
