// Stand-in for the host library's ControlElement: one element of a view, its properties and their
// bindings to variables and model methods. Swing elements lay themselves out; drawing elements
// keep their values in the object they give.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.border.EtchedBorder;

import org.opensourcephysics.display.Element;

public abstract class ControlElement {
  EjsControl control;
  private final Object object;
  /** For each bound property, the variable or "%...%" method it follows. */
  private final Map<String, String> bound = new HashMap<>();
  /** The last value of each property. */
  protected final Map<String, Object> values;

  protected ControlElement(Object object) {
    this.object = object;
    values = object instanceof Element ? ((Element) object).properties : new HashMap<>();
  }

  public Object getObject() { return object; }

  /**
   * A quoted value is a string, a number a number, a variable's name or "%_model.m()%" binds the
   * property to it; anything else is a literal.
   */
  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    Object result = value;
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) result = value.substring(1, value.length() - 1);
    else if (value.startsWith("%") || control.isVariable(value)) {
      bound.put(property, value);
      result = control.valueOf(value);
    }
    else try { result = Double.valueOf(value); }
    catch (NumberFormatException exc) { /* a literal */ }
    set(property, result);
    return this;
  }

  void update() {
    for (Map.Entry<String, String> entry : bound.entrySet()) set(entry.getKey(), control.valueOf(entry.getValue()));
    updated();
  }

  private void set(String property, Object value) {
    values.put(property, value);
    apply(property, value);
  }

  /** Runs after every bound property has taken its value in an update. */
  protected void updated() { }

  /** Runs when the view is reset. */
  protected void reset() { }

  /** Shows a property's new value. */
  protected void apply(String property, Object value) {
    if (!(object instanceof Component)) return;
    Component component = (Component) object;
    switch (property) {
      case "parent": case "position": place(component); break;
      case "layout": container(component).setLayout(layout(container(component), text(value))); break;
      case "size": component.setPreferredSize(dimension(value)); break;
      case "visible": component.setVisible(bool(value)); break;
      case "enabled": component.setEnabled(bool(value)); break;
      case "borderType": ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(
        text(value).startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED)); break;
      default:
    }
  }

  /**
   * A change the user made: stores it in the bound variable, then, while updates to the simulation
   * are on, runs the variable's listener, the given actions and the second action.
   */
  protected void changed(Object value, String... actions) {
    String variable = bound.get("variable");
    if (variable != null && !variable.startsWith("%")) control.setValue(variable, value);
    if (!control.updateSimulation) return;
    if (variable != null) run(control.listener(variable));
    for (String action : actions) run(values.get(action));
    run(values.get("_ejs_SecondAction_"));
  }

  protected void run(Object action) {
    if (action != null) control.invoke(text(action));
  }

  private void place(Component component) {
    Object parent = values.get("parent");
    if (parent == null) return;
    Container container = container((Component) control.getElement(text(parent)).getObject());
    if (component.getParent() != null) component.getParent().remove(component);
    String position = (String) values.get("position");
    container.add(component, position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
    container.revalidate();
  }

  private static Container container(Component component) {
    return component instanceof JFrame ? ((JFrame) component).getContentPane() : (Container) component;
  }

  private static LayoutManager layout(Container container, String layout) {
    if (layout.equals("VBOX")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (layout.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (!layout.startsWith("GRID:")) return new BorderLayout();
    int[] grid = ints(layout.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  protected static int[] ints(Object value) {
    String[] parts = text(value).split(",");
    int[] result = new int[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }

  protected static Dimension dimension(Object value) {
    int[] size = ints(value);
    return new Dimension(size[0], size[1]);
  }

  protected static String text(Object value) { return String.valueOf(value); }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text(value));
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(text(value));
  }

  /** The stand-in shows an image file by its base name, such as "reset" for ".../reset.gif". */
  protected static String imageName(Object image) {
    String name = text(image).substring(text(image).lastIndexOf('/') + 1);
    return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
  }
}
