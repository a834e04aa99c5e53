// Stand-in for the host library's Model: the base of a simulation's model, run by Simulation.
package org.colos.ejs.library;

public abstract class Model {

  /** Sets every variable to its start value and computes the derived ones. */
  public abstract void reset();

  /** Advances the model by one step of the run loop. */
  public abstract void step();

  public boolean _isApplet() { return _getApplet() != null; }

  /** No applet host runs this stand-in, so none is ever set. */
  public LauncherApplet _getApplet() { return null; }
}
