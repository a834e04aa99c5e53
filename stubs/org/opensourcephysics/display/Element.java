// Stand-in for the host library's drawing elements: keeps the last value of each property. Nothing
// is drawn.
package org.opensourcephysics.display;

import java.util.HashMap;
import java.util.Map;

public class Element {
  public final Map<String, Object> properties = new HashMap<>();
}
