// Stand-in for the host library's ControlButton: a Swing button that runs its action. An image is
// shown by its file's base name.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {

  public ControlButton() {
    super(new JButton());
    button().addActionListener(event -> changed(null, "action"));
  }

  private JButton button() { return (JButton) getObject(); }

  protected void apply(String property, Object value) {
    if ("text".equals(property)) button().setText(text(value));
    else if ("image".equals(property)) button().setText(imageName(value));
    else super.apply(property, value);
  }
}
