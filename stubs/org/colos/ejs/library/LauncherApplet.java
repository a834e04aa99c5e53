// Stand-in for the host library's LauncherApplet, the applet host. No applet host exists here:
// Model._getApplet() never returns one, so nothing captures a window.
package org.colos.ejs.library;

public class LauncherApplet {

  public void captureWindow(Model model, String window) { }
}
