// Stand-in for the host library's TranslatorUtilClass. No translations ship, so it holds none.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation simulation) { }
}
