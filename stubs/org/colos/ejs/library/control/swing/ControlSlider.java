// Stand-in for the host library's ControlSlider: a Swing slider with its format shown beside it.
// With "ticks" and "closest", the value snaps to the closest of the ticks.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class ControlSlider extends ControlNumber {
  private int ticks;
  private boolean closest, pushing;
  private String shown;

  public ControlSlider() {
    super(new JSlider(0, STEPS, 0));
    slider().addChangeListener(event -> {
      if (pushing) return;
      current = snap(minimum + (maximum - minimum) * slider().getValue() / STEPS);
      show();
      changed(current, "dragaction", "action");
    });
  }

  private JSlider slider() { return (JSlider) getObject(); }

  private double snap(double value) {
    if (!closest || ticks < 2) return value;
    double step = (maximum - minimum) / (ticks - 1);
    return minimum + Math.round((value - minimum) / step) * step;
  }

  void show() {
    pushing = true;
    slider().setValue(position());
    pushing = false;
    // A new border relays out the window, so it is set only when its text changes.
    String title = formatted();
    if (title != null && !title.equals(shown)) slider().setBorder(BorderFactory.createTitledBorder(shown = title));
  }

  protected void apply(String property, Object value) {
    if ("ticks".equals(property)) ticks = (int) number(value);
    else if ("closest".equals(property)) closest = bool(value);
    else if ("orientation".equals(property)) slider().setOrientation("VERTICAL".equals(value) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
    else if ("value".equals(property)) {
      current = snap(number(value));
      show();
      changed(current);
    }
    else super.apply(property, value);
  }
}
