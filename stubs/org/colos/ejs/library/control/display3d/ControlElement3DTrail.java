// Stand-in for the host library's ControlElement3DTrail: adds (inputX, inputY, inputZ) to its trail
// on each update; the view's reset empties it. Nothing is drawn.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementTrail;

public class ControlElement3DTrail extends ControlElement {

  public ControlElement3DTrail() { super(new ElementTrail()); }

  private ElementTrail trail() { return (ElementTrail) getObject(); }

  protected void updated() {
    trail().addPoint(input("inputX"), input("inputY"), input("inputZ"));
  }

  private double input(String property) { return number(values.getOrDefault(property, 0)); }

  protected void reset() { trail().clear(); }
}
