// Stand-in for the host library's 2D drawing panel: a blank Swing panel.
package org.opensourcephysics.drawing2d;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel { }
