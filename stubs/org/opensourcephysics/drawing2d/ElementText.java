// Stand-in for the host library's 2D ElementText: keeps its last values, draws nothing.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.Element;

public class ElementText extends Element { }
