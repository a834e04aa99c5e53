// Stand-in for the host library's ControlBar: a Swing progress bar that shows its value with its
// format.
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

public class ControlBar extends ControlNumber {

  public ControlBar() {
    super(new JProgressBar(0, STEPS));
    bar().setStringPainted(true);
  }

  private JProgressBar bar() { return (JProgressBar) getObject(); }

  void show() {
    bar().setValue(position());
    if (format != null) bar().setString(formatted());
  }
}
