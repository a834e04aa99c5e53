// Stand-in for the host library's ControlCheckBox: a Swing check box bound to a boolean.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {

  public ControlCheckBox() {
    super(new JCheckBox());
    box().addActionListener(event -> changed(box().isSelected(), "action"));
  }

  private JCheckBox box() { return (JCheckBox) getObject(); }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) box().setSelected(bool(value));
    else if ("text".equals(property)) box().setText(text(value));
    else super.apply(property, value);
  }
}
