// Stand-in for the host library's ToolForData, the data tool of the host's menus. The stand-in has
// no such menus, so the tool is never opened.
package org.opensourcephysics.tools;

public class ToolForData {

  public static void setTool(ToolForData tool) { }
}
