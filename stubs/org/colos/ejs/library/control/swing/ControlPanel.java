// Stand-in for the host library's ControlPanel: a Swing panel laid out by its "layout".
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {

  public ControlPanel() { super(new JPanel()); }
}
