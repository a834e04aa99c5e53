// Stand-in for the host library's 3D drawing panel: a blank Swing panel.
package org.opensourcephysics.display3d.core;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel { }
