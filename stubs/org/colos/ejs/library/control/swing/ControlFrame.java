// Stand-in for the host library's ControlFrame: a Swing window. Closed with "exit" true, it runs
// its "onExit" action, then the program exits.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {

  public ControlFrame() {
    super(new JFrame());
    frame().setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame().addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (!bool(values.get("exit"))) return;
        run(values.get("onExit"));
        System.exit(0);
      }
    });
  }

  private JFrame frame() { return (JFrame) getObject(); }

  protected void apply(String property, Object value) {
    if ("title".equals(property)) frame().setTitle(text(value));
    else if ("size".equals(property)) frame().setSize(dimension(value));
    else if ("location".equals(property)) frame().setLocation(ints(value)[0], ints(value)[1]);
    else super.apply(property, value);
  }
}
