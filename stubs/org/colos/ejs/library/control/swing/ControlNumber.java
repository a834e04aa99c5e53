// Part of the stand-in for the host library's number controls (slider and bar): a value between a
// minimum and a maximum, shown with a DecimalFormat pattern such as "v=0.00 km/h".
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

abstract class ControlNumber extends ControlElement {
  /** The Swing component moves in this many steps from the minimum to the maximum. */
  static final int STEPS = 1000;
  double minimum = 0, maximum = 1, current;
  DecimalFormat format;

  ControlNumber(Object component) { super(component); }

  /** Shows the current value. */
  abstract void show();

  int position() { return (int) Math.round((current - minimum) / (maximum - minimum) * STEPS); }

  String formatted() { return format == null ? null : format.format(current); }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) current = number(value);
    else if ("minimum".equals(property)) minimum = number(value);
    else if ("maximum".equals(property)) maximum = number(value);
    else if ("format".equals(property)) format = new DecimalFormat(text(value));
    else {
      super.apply(property, value);
      return;
    }
    show();
  }
}
