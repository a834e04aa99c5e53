// Stand-in for the host library's ControlTwoStateButton: while its variable is true it shows
// imageOn and runs actionOn when pressed, otherwise imageOff and actionOff. Images are shown by
// their files' base names.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private boolean on;

  public ControlTwoStateButton() {
    super(new JButton());
    button().addActionListener(event -> changed(!on, on ? "actionOn" : "actionOff"));
  }

  private JButton button() { return (JButton) getObject(); }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) on = bool(value);
    else if (!property.startsWith("image")) {
      super.apply(property, value);
      return;
    }
    Object image = values.get(on ? "imageOn" : "imageOff");
    if (image != null) button().setText(imageName(image));
  }
}
