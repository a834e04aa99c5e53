// Stand-in for the host library's EjsControl: the table of a view's variables and elements, its
// targets for action strings, and the update that binds the two.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.View;

public class EjsControl {
  private final Object simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  boolean updateSimulation = true;

  /** The simulation is the target of action strings that name none, such as apply("x"). */
  public EjsControl(Object simulation, String name, Frame frame) { this.simulation = simulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Forgets the variables, before the view publishes them again. */
  public void initialize() { variables.clear(); }

  /** While off, a user change is stored in its variable but not handed to the simulation. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The stand-in loads no images, from a codebase or elsewhere. */
  public void setUserCodebase(URL codebase) { }

  /** The stand-in has no popup menu to add entries to. */
  public void addElementsMenuEntries() { }

  /** The action runs after the user changes the variable. */
  public void addListener(String variable, String action) { listeners.put(variable, action); }

  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

  public int getInt(String variable) { return ((Number) variables.get(variable)).intValue(); }

  public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }

  public void setValue(String variable, Object value) { variables.put(variable, value); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Publishes the model values, then gives every bound property its current value. */
  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  boolean isVariable(String name) { return variables.containsKey(name); }

  String listener(String variable) { return listeners.get(variable); }

  /** The value of a variable, or of a method named as in "%_model.m()%". */
  Object valueOf(String source) {
    if (source.startsWith("%")) return invoke(source.substring(1, source.length() - 1));
    return variables.get(source);
  }

  /** Runs an action such as "_model.m()", "updateAfterModelAction()" or "apply(\"x\")". */
  Object invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class)
        .invoke(target, argument.substring(1, argument.length() - 1));
    }
    catch (ReflectiveOperationException exc) { throw new IllegalStateException(action, exc); }
  }
}
