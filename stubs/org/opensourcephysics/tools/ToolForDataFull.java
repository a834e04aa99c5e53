// Stand-in for the host library's ToolForDataFull.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
