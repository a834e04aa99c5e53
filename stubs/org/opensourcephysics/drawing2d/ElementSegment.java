// Stand-in for the host library's 2D ElementSegment: keeps its last values, draws nothing.
package org.opensourcephysics.drawing2d;

import org.opensourcephysics.display.Element;

public class ElementSegment extends Element { }
