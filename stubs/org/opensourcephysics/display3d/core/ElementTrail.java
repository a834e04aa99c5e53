// Stand-in for the host library's 3D trail: keeps its points and last values, draws nothing.
package org.opensourcephysics.display3d.core;

import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.Element;

public class ElementTrail extends Element {
  private final List<double[]> points = new ArrayList<>();

  /** Adds a point, then drops the oldest ones beyond maximumPoints. */
  public void addPoint(double x, double y, double z) {
    points.add(new double[] {x, y, z});
    Object maximum = properties.get("maximumPoints");
    while (maximum != null && points.size() > ((Number) maximum).intValue()) points.remove(0);
  }

  public List<double[]> getPoints() { return points; }

  public void clear() { points.clear(); }
}
