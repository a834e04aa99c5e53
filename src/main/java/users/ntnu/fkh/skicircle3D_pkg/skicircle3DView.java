/*
 * Builds and drives the window of a simulation on the EJS control library: one frame with sliders,
 * check boxes, progress bars and buttons, plus a 3D drawing panel and a 2D panel of arrows and
 * labels. The constructor registers the simulation and model as targets, builds every element on
 * the Swing event thread, then adds one listener per model variable. Values flow both ways by
 * name: propagateValues copies each model field into the view variable of the same name, and
 * read(String) copies one changed view variable back into the matching model field. Many element
 * properties are bound either to those names or to model methods written between percent signs, so
 * they follow the model on each update, while reset restores only the fixed, literal properties.
 */
package users.ntnu.fkh.skicircle3D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlAnalyticCurve3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DCylinder;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlElement3DTrail;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementCylinder;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.ElementTrail;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.display3d.factory.OSP3DFactory;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

class skicircle3DView extends EjsControl implements View {
  /**
   * Simulation that owns this view; besides supplying the model, it gives the play and pause state
   * pushed in propagateValues and the translated strings used for titles, labels and formats.
   */
  private skicircle3DSimulation   _simulation;
  /**
   * Model whose public fields are written by name in read(String) and read back in
   * propagateValues, and whose _method_for_ methods back the percent-sign bindings and button
   * actions set in createControl.
   */
  private skicircle3D _model;

  /**
   * Visual objects returned by getObject for each element, assigned only in createControl and
   * createNetForceAndLabels, so they stay null until that code has run on the Swing event thread.
   * The frame is held as a plain Component because that is the type its cast asks for.
   */
  public Component drawingFrame;
  /**
   * Swing widgets of the control area; where each one appears is decided by the parent names and
   * positions given in createControl, not by the order of these fields.
   */
  public javax.swing.JSlider sliderscale;
  public javax.swing.JPanel panel4;
  public javax.swing.JPanel panel;
  public javax.swing.JPanel panel3;
  public javax.swing.JCheckBox checkBoxshowf;
  public javax.swing.JCheckBox checkBoxauto;
  public javax.swing.JPanel panel6;
  public javax.swing.JProgressBar barR;
  public javax.swing.JProgressBar barFr;
  public javax.swing.JProgressBar barNfr;
  public javax.swing.JPanel panel2;
  public javax.swing.JButton resetButton;
  public javax.swing.JButton buttoninit;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JPanel panel7;
  public javax.swing.JSlider sliderV;
  public javax.swing.JSlider slidercta;
  public javax.swing.JSlider sliderT;
  public javax.swing.JPanel panel8;
  public javax.swing.JSlider sliderm;
  public javax.swing.JSlider sliderRmin;
  public javax.swing.JPanel panel5;
  /**
   * Elements drawn inside drawingPanel3D; analyticCurve3D is held as a Group, the type its control
   * returns.
   */
  public org.opensourcephysics.display3d.core.DrawingPanel3D drawingPanel3D;
  public org.opensourcephysics.display3d.core.ElementCircle particle3D;
  public org.opensourcephysics.display3d.core.ElementSegment segment3D;
  public org.opensourcephysics.display3d.core.ElementTrail trail3D;
  public org.opensourcephysics.display3d.core.ElementTrail trail3D2;
  public org.opensourcephysics.display3d.core.ElementArrow arrow3DV;
  public org.opensourcephysics.display3d.core.ElementSegment segmentski;
  public org.opensourcephysics.display3d.core.ElementArrow arrow3Dmg;
  public org.opensourcephysics.display3d.core.ElementArrow arrow3Dar;
  public org.opensourcephysics.display3d.core.ElementArrow arrow3DX;
  public org.opensourcephysics.display3d.core.ElementArrow arrow3DY;
  public org.opensourcephysics.display3d.core.ElementArrow arrow3DZ;
  public org.opensourcephysics.display3d.core.Group analyticCurve3D;
  public org.opensourcephysics.display3d.core.ElementSegment segment3D3Lhand;
  public org.opensourcephysics.display3d.core.ElementCylinder cylinder3Dbody;
  public org.opensourcephysics.display3d.core.ElementCircle particle3DHead;
  public org.opensourcephysics.display3d.core.ElementSegment segment3DRhand2;
  /**
   * The 2D panel and its children; segment and the arrows here are drawing2d types, distinct from
   * the 3D element types above even where the short names match.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.drawing2d.ElementSegment segment;
  public org.opensourcephysics.drawing2d.ElementArrow arrowmg;
  public org.opensourcephysics.drawing2d.ElementShape shape;
  public org.opensourcephysics.drawing2d.ElementArrow arrowN;
  public org.opensourcephysics.drawing2d.ElementArrow arrowar;
  public org.opensourcephysics.drawing2d.ElementShape shape2;
  public org.opensourcephysics.drawing2d.ElementText textN;
  public org.opensourcephysics.drawing2d.ElementText textmg;
  public org.opensourcephysics.drawing2d.ElementText textFr;
  public org.opensourcephysics.drawing2d.ElementArrow arrowNetF;
  public org.opensourcephysics.drawing2d.ElementText textF;
  public org.opensourcephysics.drawing2d.ElementShape shape3CG;

  /**
   * skicircle3DView constructor
   */
  public skicircle3DView(skicircle3DSimulation _simulation, String _name, Frame _frame) {
    // The superclass gets the simulation, name and frame first; the two targets are registered
    // next so that action strings beginning with _model., such as
    // _model._method_for_resetButton_action(), can find the objects by those names.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // getModel is cast to skicircle3D, so a simulation holding a model of any other type fails
    // here with ClassCastException.
    this._model = (skicircle3D) _simulation.getModel();
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // The model is reset before initialize() and before any element exists, so the values the
    // first update() pushes are those left by the model's reset.
    _model.reset();
    initialize();
    // Updates are kept from reaching the simulation while elements are being built; they are
    // turned back on only after the second update() near the end of construction.
    setUpdateSimulation(false);
  // set the user codebase for images etc
        try { this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
        catch(Exception exc) { /* nothing to do */ }
    // The jnlp.codebase lookup just before this is optional: when the property is missing,
    // getProperty returns null, new URL(null) throws MalformedURLException, the catch swallows it
    // and the codebase is left as it was. This first update() still runs with simulation updates
    // switched off.
    update();
    // Swing components must be built on the event dispatch thread. If the constructor already runs
    // there, createControl is called directly; otherwise invokeAndWait blocks this thread until
    // createControl has finished, so every element field is set before addElementsMenuEntries and
    // the next update() run.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          createControl();
        }
      });
    }
    catch(InvocationTargetException exc) {exc.printStackTrace();}
    catch(InterruptedException exc) {exc.printStackTrace();}
    addElementsMenuEntries();
    // Second update(), now that every element exists, so each bound property receives the model's
    // current value before simulation updates are re-enabled.
    update();
    setUpdateSimulation(true);
    //---Listeners
    addListener("range","apply(\"range\")");
    // One listener per model variable, each running apply with that variable's own name when it
    // changes. The names must match read(String) and propagateValues exactly, and matching is
    // case-sensitive, so d and D, or h, hz and hr, stay separate variables; a variable added to
    // the model has to be added in all three places to travel both ways.
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("zmin","apply(\"zmin\")");
    addListener("zmax","apply(\"zmax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("npt","apply(\"npt\")");
    addListener("scale","apply(\"scale\")");
    addListener("fcst","apply(\"fcst\")");
    addListener("Rmin","apply(\"Rmin\")");
    addListener("h","apply(\"h\")");
    addListener("d","apply(\"d\")");
    addListener("phi","apply(\"phi\")");
    addListener("v","apply(\"v\")");
    addListener("R","apply(\"R\")");
    addListener("omega","apply(\"omega\")");
    addListener("ar","apply(\"ar\")");
    addListener("g","apply(\"g\")");
    addListener("cta","apply(\"cta\")");
    addListener("ctas","apply(\"ctas\")");
    addListener("c2a","apply(\"c2a\")");
    addListener("ctaa","apply(\"ctaa\")");
    addListener("cs","apply(\"cs\")");
    addListener("sc","apply(\"sc\")");
    addListener("dr","apply(\"dr\")");
    addListener("dz","apply(\"dz\")");
    addListener("xc","apply(\"xc\")");
    addListener("yc","apply(\"yc\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vkm","apply(\"vkm\")");
    addListener("showf","apply(\"showf\")");
    addListener("ds","apply(\"ds\")");
    addListener("w","apply(\"w\")");
    addListener("mcst","apply(\"mcst\")");
    // auto is also bound in createControl to the enabled state of buttoninit and sliderT and to
    // the visibility of arrow3DX, arrow3DY, arrow3DZ and analyticCurve3D.
    addListener("auto","apply(\"auto\")");
    addListener("xm","apply(\"xm\")");
    addListener("ym","apply(\"ym\")");
    addListener("m","apply(\"m\")");
    addListener("scale2","apply(\"scale2\")");
    addListener("showmode","apply(\"showmode\")");
    addListener("scst","apply(\"scst\")");
    addListener("D","apply(\"D\")");
    addListener("hcst","apply(\"hcst\")");
    addListener("hz","apply(\"hz\")");
    addListener("hr","apply(\"hr\")");
  }

  /**
   * Does nothing; the view copies values back one name at a time through read(String).
   */
  public void read() {
  }

  /**
   * Copies the one named view variable into the model field of the same name. The tests are
   * separate if statements rather than else-if, but since every name is distinct at most one
   * matches; an unknown name, or null, matches none and leaves the model untouched. Most fields go
   * through getDouble, while npt and showmode use getInt and showf and auto use getBoolean, so the
   * getter must stay in step with each field's type.
   */
  public void read(String _variable) {
    if ("range".equals(_variable)) _model.range = getDouble("range");
    if ("xmin".equals(_variable)) _model.xmin = getDouble("xmin");
    if ("xmax".equals(_variable)) _model.xmax = getDouble("xmax");
    if ("ymin".equals(_variable)) _model.ymin = getDouble("ymin");
    if ("ymax".equals(_variable)) _model.ymax = getDouble("ymax");
    if ("zmin".equals(_variable)) _model.zmin = getDouble("zmin");
    if ("zmax".equals(_variable)) _model.zmax = getDouble("zmax");
    if ("t".equals(_variable)) _model.t = getDouble("t");
    if ("dt".equals(_variable)) _model.dt = getDouble("dt");
    if ("size".equals(_variable)) _model.size = getDouble("size");
    if ("size2".equals(_variable)) _model.size2 = getDouble("size2");
    if ("stroke".equals(_variable)) _model.stroke = getDouble("stroke");
    if ("pi".equals(_variable)) _model.pi = getDouble("pi");
    // npt is read as an int; in createControl it also sets maximumPoints for both trails.
    if ("npt".equals(_variable)) _model.npt = getInt("npt");
    if ("scale".equals(_variable)) _model.scale = getDouble("scale");
    if ("fcst".equals(_variable)) _model.fcst = getDouble("fcst");
    if ("Rmin".equals(_variable)) _model.Rmin = getDouble("Rmin");
    if ("h".equals(_variable)) _model.h = getDouble("h");
    if ("d".equals(_variable)) _model.d = getDouble("d");
    if ("phi".equals(_variable)) _model.phi = getDouble("phi");
    if ("v".equals(_variable)) _model.v = getDouble("v");
    if ("R".equals(_variable)) _model.R = getDouble("R");
    if ("omega".equals(_variable)) _model.omega = getDouble("omega");
    if ("ar".equals(_variable)) _model.ar = getDouble("ar");
    if ("g".equals(_variable)) _model.g = getDouble("g");
    if ("cta".equals(_variable)) _model.cta = getDouble("cta");
    if ("ctas".equals(_variable)) _model.ctas = getDouble("ctas");
    if ("c2a".equals(_variable)) _model.c2a = getDouble("c2a");
    if ("ctaa".equals(_variable)) _model.ctaa = getDouble("ctaa");
    if ("cs".equals(_variable)) _model.cs = getDouble("cs");
    if ("sc".equals(_variable)) _model.sc = getDouble("sc");
    if ("dr".equals(_variable)) _model.dr = getDouble("dr");
    if ("dz".equals(_variable)) _model.dz = getDouble("dz");
    if ("xc".equals(_variable)) _model.xc = getDouble("xc");
    if ("yc".equals(_variable)) _model.yc = getDouble("yc");
    if ("x".equals(_variable)) _model.x = getDouble("x");
    if ("y".equals(_variable)) _model.y = getDouble("y");
    if ("vkm".equals(_variable)) _model.vkm = getDouble("vkm");
    // showf is a boolean; in createControl it sets the visibility of arrow3Dmg and arrow3Dar.
    if ("showf".equals(_variable)) _model.showf = getBoolean("showf");
    if ("ds".equals(_variable)) _model.ds = getDouble("ds");
    if ("w".equals(_variable)) _model.w = getDouble("w");
    if ("mcst".equals(_variable)) _model.mcst = getDouble("mcst");
    if ("auto".equals(_variable)) _model.auto = getBoolean("auto");
    if ("xm".equals(_variable)) _model.xm = getDouble("xm");
    if ("ym".equals(_variable)) _model.ym = getDouble("ym");
    if ("m".equals(_variable)) _model.m = getDouble("m");
    if ("scale2".equals(_variable)) _model.scale2 = getDouble("scale2");
    // showmode is an int; in createControl it is bound to the 3D panel's decorationType.
    if ("showmode".equals(_variable)) _model.showmode = getInt("showmode");
    if ("scst".equals(_variable)) _model.scst = getDouble("scst");
    if ("D".equals(_variable)) _model.D = getDouble("D");
    if ("hcst".equals(_variable)) _model.hcst = getDouble("hcst");
    if ("hz".equals(_variable)) _model.hz = getDouble("hz");
    if ("hr".equals(_variable)) _model.hr = getDouble("hr");
  }

  /**
   * Pushes model state into the view under the same names read(String) uses, so every property
   * bound to one of those names picks it up on the next refresh. _isPlaying and _isPaused come
   * from the simulation, not the model; playPauseButton is bound to _isPaused, so its state tracks
   * the run state even when that changes without the button being pressed.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("range",_model.range);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("zmin",_model.zmin);
    setValue("zmax",_model.zmax);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("size2",_model.size2);
    setValue("stroke",_model.stroke);
    setValue("pi",_model.pi);
    // npt and showmode are passed as ints and showf and auto as booleans, matching the getters
    // read(String) uses for them.
    setValue("npt",_model.npt);
    setValue("scale",_model.scale);
    setValue("fcst",_model.fcst);
    setValue("Rmin",_model.Rmin);
    setValue("h",_model.h);
    setValue("d",_model.d);
    setValue("phi",_model.phi);
    setValue("v",_model.v);
    setValue("R",_model.R);
    setValue("omega",_model.omega);
    setValue("ar",_model.ar);
    setValue("g",_model.g);
    setValue("cta",_model.cta);
    setValue("ctas",_model.ctas);
    setValue("c2a",_model.c2a);
    setValue("ctaa",_model.ctaa);
    setValue("cs",_model.cs);
    setValue("sc",_model.sc);
    setValue("dr",_model.dr);
    setValue("dz",_model.dz);
    setValue("xc",_model.xc);
    setValue("yc",_model.yc);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vkm",_model.vkm);
    setValue("showf",_model.showf);
    setValue("ds",_model.ds);
    setValue("w",_model.w);
    setValue("mcst",_model.mcst);
    setValue("auto",_model.auto);
    setValue("xm",_model.xm);
    setValue("ym",_model.ym);
    setValue("m",_model.m);
    setValue("scale2",_model.scale2);
    setValue("showmode",_model.showmode);
    setValue("scst",_model.scst);
    setValue("D",_model.D);
    setValue("hcst",_model.hcst);
    setValue("hz",_model.hz);
    setValue("hr",_model.hr);
  }

  /**
   * Builds every element in a fixed order; each names its parent by string, so a parent must be
   * added before its children. The tree is drawingFrame (border layout) holding sliderscale on the
   * east, panel4 on the south and panel5 in the centre; panel4 holds panel, a vertical box of
   * check boxes, bars and buttons, on the east and buttonsPanel in the centre; panel5 holds the 3D
   * panel in the centre and the 2D panel on the west. Each element also gets
   * updateAfterModelAction() as a second action.
   */
  private void createControl() {
    // Extra frame created hidden, with size 100,100, a green background and waitForReset set, the
    // same flag drawingFrame uses.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window; exit is on and onExit calls _model._onExit(). The title and size go through
    // translateString, whose second argument is the fallback text, so 784,574 is only the default
    // size and a translation can replace it.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","7,19")
      .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"784,574\""))
      .getObject();
    // Vertical slider bound to scale over 0.1 to 3.0; moving it writes scale, which reaches the
    // model through the scale listener and read(String).
    sliderscale = (JSlider) addElement(new ControlSlider(),"sliderscale")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","drawingFrame")
      .setProperty("variable","scale")
      .setProperty("minimum","0.1")
      .setProperty("maximum","3.0")
      .setProperty("orientation","VERTICAL")
      .getObject();
    panel4 = (JPanel) addElement(new ControlPanel(),"panel4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","border")
      .getObject();
    panel = (JPanel) addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel4")
      .setProperty("layout","VBOX")
      .getObject();
    panel3 = (JPanel) addElement(new ControlPanel(),"panel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("layout","HBOX")
      .getObject();
    // Both check boxes sit side by side in panel3. checkBoxshowf only toggles showf, while
    // checkBoxauto toggles auto and also runs a model action when clicked.
    checkBoxshowf = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxshowf")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","showf")
      .setProperty("text",_simulation.translateString("View.checkBoxshowf.text","\"show force\""))
      .getObject();
    checkBoxauto = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxauto")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel3")
      .setProperty("variable","auto")
      .setProperty("text",_simulation.translateString("View.checkBoxauto.text","\"auto\""))
      .setProperty("action","_model._method_for_checkBoxauto_action()")
      .getObject();
    panel6 = (JPanel) addElement(new ControlPanel(),"panel6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("layout","VBOX")
      .getObject();
    // Three progress bars stacked in panel6. barR shows R on a fixed 0 to 1 scale; barFr takes
    // both its value and its maximum from model methods, so its scale can move with the model;
    // barNfr takes its value from a model method on a fixed 0 to 1 scale. The format strings hold
    // the label text and number pattern.
    barR = (JProgressBar) addElement(new ControlBar(),"barR")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel6")
      .setProperty("variable","R")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barR.format","\"R=0.0 m\""))
      .getObject();
    barFr = (JProgressBar) addElement(new ControlBar(),"barFr")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel6")
      .setProperty("variable","%_model._method_for_barFr_variable()%")
      .setProperty("minimum","0.0")
      .setProperty("maximum","%_model._method_for_barFr_maximum()%")
      .setProperty("format",_simulation.translateString("View.barFr.format","\"Fr=0.00 kgw\""))
      .getObject();
    barNfr = (JProgressBar) addElement(new ControlBar(),"barNfr")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel6")
      .setProperty("variable","%_model._method_for_barNfr_variable()%")
      .setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barNfr.format","\"Fr/N=0.00 \""))
      .getObject();
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("layout","HBOX")
      .getObject();
    // Three buttons in panel2: reset, init and a two-state play/pause. buttoninit has its enabled
    // property bound to auto, so it can be pressed only while auto is true.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    buttoninit = (JButton) addElement(new ControlButton(),"buttoninit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""))
      .setProperty("enabled","auto")
      .setProperty("action","_model._method_for_buttoninit_action()")
      .getObject();
    // Two-state button bound to _isPaused: in one state it shows the play image and runs the
    // actionOn model method, in the other the pause image and actionOff. Because _isPaused is
    // refreshed in propagateValues, the shown state follows the simulation.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // GRID:0,1,0,0 asks for one column and as many rows as needed, so panel7 and panel8 each take
    // a full-width row, inside a lowered etched border.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel4")
      .setProperty("layout","GRID:0,1,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    panel7 = (JPanel) addElement(new ControlPanel(),"panel7")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // Slider bound to vkm with a fixed top of 100.0 but a minimum supplied by a model method; it
    // runs a model action while it is dragged, not only on release.
    sliderV = (JSlider) addElement(new ControlSlider(),"sliderV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel7")
      .setProperty("variable","vkm")
      .setProperty("minimum","%_model._method_for_sliderV_minimum()%")
      .setProperty("maximum","100.0")
      .setProperty("format",_simulation.translateString("View.sliderV.format","\"v=0.00 km/h\""))
      .setProperty("dragaction","_model._method_for_sliderV_dragaction()")
      .getObject();
    // slidercta is bound to ctaa between -45 and 45 with a degree label, and sliderT to ds between
    // 5 and 20; both run model actions while dragged. slidercta is always enabled, sliderT only
    // while auto is true.
    slidercta = (JSlider) addElement(new ControlSlider(),"slidercta")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel7")
      .setProperty("variable","ctaa")
      .setProperty("minimum","-45")
      .setProperty("maximum","45")
      .setProperty("format",_simulation.translateString("View.slidercta.format","\"θ=0.00 degree\""))
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_slidercta_dragaction()")
      .getObject();
    sliderT = (JSlider) addElement(new ControlSlider(),"sliderT")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel7")
      .setProperty("variable","ds")
      .setProperty("minimum","5.0")
      .setProperty("maximum","20.0")
      .setProperty("format",_simulation.translateString("View.sliderT.format","\"w=0.00 degree/s\""))
      .setProperty("enabled","auto")
      .setProperty("dragaction","_model._method_for_sliderT_dragaction()")
      .getObject();
    panel8 = (JPanel) addElement(new ControlPanel(),"panel8")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("layout","HBOX")
      .getObject();
    // sliderm spans 50 to 100 with 11 ticks, which, spread evenly with both ends included, fall
    // every 5 units: 50, 55, up to 100.
    sliderm = (JSlider) addElement(new ControlSlider(),"sliderm")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel8")
      .setProperty("variable","m")
      .setProperty("minimum","50.0")
      .setProperty("maximum","100.0")
      .setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.00 kgw\""))
      .setProperty("ticks","11")
      .setProperty("closest","true")
      .getObject();
    // sliderRmin spans 5 to 20 with 16 ticks, one per unit when spread evenly with both ends
    // included (5, 6, up to 20). Its value property gives a starting position of 10.9994 besides
    // the binding to Rmin.
    sliderRmin = (JSlider) addElement(new ControlSlider(),"sliderRmin")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel8")
      .setProperty("variable","Rmin")
      .setProperty("value","10.9994")
      .setProperty("minimum","5")
      .setProperty("maximum","20")
      .setProperty("format",_simulation.translateString("View.sliderRmin.format","\"Rmin=0.0 m\""))
      .setProperty("ticks","16")
      .setProperty("closest","true")
      .getObject();
    panel5 = (JPanel) addElement(new ControlPanel(),"panel5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","border")
      .getObject();
    // The factory implementation is chosen before the 3D panel is created, so the panel is built
    // under that setting; the panel's own implementation property below is SIMPLE3D.
    OSP3DFactory.setImplementation(1);
    // The six axis limits and the camera's X and Y focus come from model methods, so the visible
    // box can follow the model. Azimuth, altitude and rotation of 0, focus Z of 20.0 and screen
    // distance of 200.0 are fixed. decorationType is bound to showmode.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel5")
      .setProperty("minimumX","%_model._method_for_drawingPanel3D_minimumX()%")
      .setProperty("maximumX","%_model._method_for_drawingPanel3D_maximumX()%")
      .setProperty("minimumY","%_model._method_for_drawingPanel3D_minimumY()%")
      .setProperty("maximumY","%_model._method_for_drawingPanel3D_maximumY()%")
      .setProperty("minimumZ","%_model._method_for_drawingPanel3D_minimumZ()%")
      .setProperty("maximumZ","%_model._method_for_drawingPanel3D_maximumZ()%")
      .setProperty("cameraAzimuth","0.0")
      .setProperty("cameraAltitude","0.0")
      .setProperty("cameraFocusX","%_model._method_for_drawingPanel3D_cameraFocusX()%")
      .setProperty("cameraFocusY","%_model._method_for_drawingPanel3D_cameraFocusY()%")
      .setProperty("cameraFocusZ","20.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","200.0")
      .setProperty("implementation","SIMPLE3D")
      .setProperty("decorationType","showmode")
      .getObject();
    // particle3D sits at (xc, yc) in the z = 0 plane with size size2 in every direction; that is
    // the same point analyticCurve3D uses as its centre.
    particle3D = (ElementCircle) addElement(new ControlElement3DCircle(),"particle3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","xc")
      .setProperty("y","yc")
      .setProperty("z","0")
      .setProperty("sizeX","size2")
      .setProperty("sizeY","size2")
      .setProperty("sizeZ","size2")
      .setProperty("enabledPosition","true")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .getObject();
    // segment3D starts at (x, y, 0); its horizontal extent and line width come from model methods
    // and its height from dz. arrow3DV, arrow3Dmg and arrow3Dar below start from the same point.
    segment3D = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_segment3D_sizeX()%")
      .setProperty("sizeY","%_model._method_for_segment3D_sizeY()%")
      .setProperty("sizeZ","dz")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("lineWidth","%_model._method_for_segment3D_lineWidth()%")
      .getObject();
    // trail3D records (x, y, 0) and keeps at most npt points. trail3D2 takes its X and Y inputs
    // from model methods, shares the npt limit and is drawn in black with alpha 128.
    trail3D = (ElementTrail) addElement(new ControlElement3DTrail(),"trail3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("inputX","x")
      .setProperty("inputY","y")
      .setProperty("inputZ","0")
      .setProperty("maximumPoints","npt")
      .setProperty("lineColor","GRAY")
      .getObject();
    trail3D2 = (ElementTrail) addElement(new ControlElement3DTrail(),"trail3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("inputX","%_model._method_for_trail3D2_inputX()%")
      .setProperty("inputY","%_model._method_for_trail3D2_inputY()%")
      .setProperty("maximumPoints","npt")
      .setProperty("lineColor","0,0,0,128")
      .getObject();
    // arrow3DV stays flat in the z = 0 plane since sizeZ is 0; its horizontal components come from
    // model methods.
    arrow3DV = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3DV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_arrow3DV_sizeX()%")
      .setProperty("sizeY","%_model._method_for_arrow3DV_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .getObject();
    // segmentski lies in the z = 0 plane; its position, horizontal size and line width all come
    // from model methods.
    segmentski = (ElementSegment) addElement(new ControlElement3DSegment(),"segmentski")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_segmentski_x()%")
      .setProperty("y","%_model._method_for_segmentski_y()%")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_segmentski_sizeX()%")
      .setProperty("sizeY","%_model._method_for_segmentski_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("lineWidth","%_model._method_for_segmentski_lineWidth()%")
      .getObject();
    // arrow3Dmg points straight along Z with length g and no horizontal part, while arrow3Dar
    // below lies in the plane with model-supplied components. Both are shown only while showf is
    // true and both use stroke as line width.
    arrow3Dmg = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3Dmg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","g")
      .setProperty("visible","showf")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .setProperty("lineWidth","stroke")
      .getObject();
    arrow3Dar = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3Dar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_arrow3Dar_sizeX()%")
      .setProperty("sizeY","%_model._method_for_arrow3Dar_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("visible","showf")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .setProperty("lineWidth","stroke")
      .getObject();
    // arrow3DX, arrow3DY and arrow3DZ are black arrows of length D along X, Y and Z from
    // model-supplied base points; like analyticCurve3D they are shown only while auto is true.
    arrow3DX = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3DX")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_arrow3DX_x()%")
      .setProperty("y","%_model._method_for_arrow3DX_y()%")
      .setProperty("sizeX","D")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("visible","auto")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .getObject();
    arrow3DY = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3DY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_arrow3DY_x()%")
      .setProperty("y","%_model._method_for_arrow3DY_y()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","D")
      .setProperty("sizeZ","0")
      .setProperty("visible","auto")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .getObject();
    arrow3DZ = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3DZ")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_arrow3DZ_x()%")
      .setProperty("y","%_model._method_for_arrow3DZ_y()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","D")
      .setProperty("visible","auto")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .getObject();
    // Curve of 60 points with parameter c running from 0 to a model-supplied maximum: x = xc +
    // R*cos(c), y = yc + R*sin(c), z = 0, so every point lies at distance |R| from (xc, yc). For
    // example c = 0 gives (xc + R, yc) and c = pi/2 gives (xc, yc + R).
    analyticCurve3D = (Group) addElement(new ControlAnalyticCurve3D(),"analyticCurve3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("points","60")
      .setProperty("min","0")
      .setProperty("max","%_model._method_for_analyticCurve3D_max()%")
      .setProperty("variable","c")
      .setProperty("functionx","xc+R*Math.cos(c)")
      .setProperty("functiony","yc+R*Math.sin(c)")
      .setProperty("functionz","0")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","128,128,128,128")
      .setProperty("visible","auto")
      .getObject();
    // segment3D3Lhand and segment3DRhand2 both take their start point and horizontal size from
    // model methods, rise by hz and use stroke as width.
    segment3D3Lhand = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3D3Lhand")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_segment3D3Lhand_x()%")
      .setProperty("y","%_model._method_for_segment3D3Lhand_y()%")
      .setProperty("z","%_model._method_for_segment3D3Lhand_z()%")
      .setProperty("sizeX","%_model._method_for_segment3D3Lhand_sizeX()%")
      .setProperty("sizeY","%_model._method_for_segment3D3Lhand_sizeY()%")
      .setProperty("sizeZ","hz")
      .setProperty("lineWidth","stroke")
      .getObject();
    // cylinder3Dbody is placed, sized along Z and transformed by model methods, but is created
    // hidden and reset hides it again.
    cylinder3Dbody = (ElementCylinder) addElement(new ControlElement3DCylinder(),"cylinder3Dbody")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_cylinder3Dbody_x()%")
      .setProperty("y","%_model._method_for_cylinder3Dbody_y()%")
      .setProperty("z","%_model._method_for_cylinder3Dbody_z()%")
      .setProperty("sizeX","size2")
      .setProperty("sizeY","size2")
      .setProperty("sizeZ","%_model._method_for_cylinder3Dbody_sizeZ()%")
      .setProperty("transformation","%_model._method_for_cylinder3Dbody_transformation()%")
      .setProperty("visible","false")
      .getObject();
    // particle3DHead sits at height dz, with its X and Y position and all three sizes from model
    // methods.
    particle3DHead = (ElementCircle) addElement(new ControlElement3DCircle(),"particle3DHead")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_particle3DHead_x()%")
      .setProperty("y","%_model._method_for_particle3DHead_y()%")
      .setProperty("z","dz")
      .setProperty("sizeX","%_model._method_for_particle3DHead_sizeX()%")
      .setProperty("sizeY","%_model._method_for_particle3DHead_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_particle3DHead_sizeZ()%")
      .getObject();
    segment3DRhand2 = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3DRhand2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_segment3DRhand2_x()%")
      .setProperty("y","%_model._method_for_segment3DRhand2_y()%")
      .setProperty("z","%_model._method_for_segment3DRhand2_z()%")
      .setProperty("sizeX","%_model._method_for_segment3DRhand2_sizeX()%")
      .setProperty("sizeY","%_model._method_for_segment3DRhand2_sizeY()%")
      .setProperty("sizeZ","hz")
      .setProperty("lineWidth","stroke")
      .getObject();
    // 2D panel with autoscaling off on both axes: X limits come from model methods and Y limits
    // from ymin and ymax, and square is set for equal scaling. Its default size string 150,0 goes
    // through translateString like the other texts.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","panel5")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"150,0\""))
      .getObject();
    // segment and arrowN below both start at the origin and rise by m; segment's horizontal part
    // comes from a model method, while arrowN has none.
    segment = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"segment")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_segment_sizeX()%")
      .setProperty("sizeY","m")
      .setProperty("lineColor","128,128,128,128")
      .setProperty("lineWidth","stroke")
      .getObject();
    // arrowmg is vertical only, with sizeX 0; its base, length and visibility all come from model
    // methods.
    arrowmg = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"arrowmg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_arrowmg_x()%")
      .setProperty("y","%_model._method_for_arrowmg_y()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_arrowmg_sizeY()%")
      .setProperty("visible","%_model._method_for_arrowmg_visible()%")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","stroke")
      .getObject();
    // shape is size2 wide with a model-supplied height, scaled by scale2 both ways, anchored at
    // its SOUTH point and transformed by the value of cta.
    shape = (ElementShape) addElement(new ControlShape2D(),"shape")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("sizeX","size2")
      .setProperty("sizeY","%_model._method_for_shape_sizeY()%")
      .setProperty("scalex","scale2")
      .setProperty("scaley","scale2")
      .setProperty("transformation","cta")
      .setProperty("elementposition","SOUTH")
      .setProperty("fillColor","128,128,128,128")
      .getObject();
    arrowN = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"arrowN")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","m")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","stroke")
      .getObject();
    // arrowar lies along X from the origin with a model-supplied length; textFr is later placed on
    // the same axis at y = 0.
    arrowar = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"arrowar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_arrowar_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("style","ARROW")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .setProperty("lineWidth","stroke")
      .getObject();
    // shape2 is a blue rectangle with alpha 32, anchored at its south-west corner, with a
    // model-supplied width and height m.
    shape2 = (ElementShape) addElement(new ControlShape2D(),"shape2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("sizeX","%_model._method_for_shape2_sizeX()%")
      .setProperty("sizeY","m")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","0,0,255,32")
      .getObject();
    // The labels, the net-force arrow and the wheel shape are added last, still on the event
    // thread; drawingPanel must already exist because each of them names it as parent.
    createNetForceAndLabels();
  }

  /**
   * Adds the remaining children of drawingPanel. Each label uses 16-point Monospaced text with
   * pixelSize set, and their positions follow the arrows through the same variables or through
   * model methods.
   */
  private void createNetForceAndLabels() {
    // textN is placed at height m, the tip height of arrowN, anchored at its south-west corner.
    textN = (ElementText) addElement(new ControlText2D(),"textN")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("y","m")
      .setProperty("pixelSize","true")
      .setProperty("text",_simulation.translateString("View.textN.text","\"N=m*g\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","SOUTH_WEST")
      .getObject();
    // textmg takes its position and visibility from model methods, as arrowmg does.
    textmg = (ElementText) addElement(new ControlText2D(),"textmg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_textmg_x()%")
      .setProperty("y","%_model._method_for_textmg_y()%")
      .setProperty("pixelSize","true")
      .setProperty("visible","%_model._method_for_textmg_visible()%")
      .setProperty("text",_simulation.translateString("View.textmg.text","\"mg\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","NORTH")
      .getObject();
    // textFr sits on the X axis at y = 0, next to arrowar, anchored at its north-west corner.
    textFr = (ElementText) addElement(new ControlText2D(),"textFr")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_textFr_x()%")
      .setProperty("y","0")
      .setProperty("pixelSize","true")
      .setProperty("text",_simulation.translateString("View.textFr.text","\"F_{r}=m*v^{2}/R\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","NORTH_WEST")
      .setProperty("lineColor","BLACK")
      .getObject();
    // arrowNetF starts at the origin and reaches height m with a model-supplied X part, so its tip
    // is level with arrowN's tip; with an X part of 2, for example, the tip is at (2, m).
    arrowNetF = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"arrowNetF")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_arrowNetF_sizeX()%")
      .setProperty("sizeY","m")
      .setProperty("lineColor","BLUE")
      .setProperty("lineWidth","stroke")
      .getObject();
    // textF takes its position from model methods, anchored at SOUTH and coloured blue like
    // arrowNetF.
    textF = (ElementText) addElement(new ControlText2D(),"textF")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_textF_x()%")
      .setProperty("y","%_model._method_for_textF_y()%")
      .setProperty("pixelSize","true")
      .setProperty("text",_simulation.translateString("View.textF.text","\"Net Force\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .getObject();
    // shape3CG is a WHEEL at a model-supplied point, sized size2 and scaled by scale2 like shape.
    shape3CG = (ElementShape) addElement(new ControlShape2D(),"shape3CG")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_shape3CG_x()%")
      .setProperty("y","%_model._method_for_shape3CG_y()%")
      .setProperty("sizeX","size2")
      .setProperty("sizeY","size2")
      .setProperty("scalex","scale2")
      .setProperty("scaley","scale2")
      .setProperty("style","WHEEL")
      .getObject();
  }

  /**
   * Restores each element's fixed properties, the literal values and translated strings
   * createControl set. Properties bound to a variable or a model method are not set here, as the
   * next update supplies them. Elements with nothing fixed are only looked up through getElement.
   * super.reset() runs last, after the fixed values are back.
   */
  public void reset() {
    getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("visible","true");
    getElement("sliderscale").setProperty("minimum","0.1")
      .setProperty("maximum","3.0")
      .setProperty("orientation","VERTICAL");
    getElement("panel4");
    getElement("panel");
    getElement("panel3");
    getElement("checkBoxshowf").setProperty("text",_simulation.translateString("View.checkBoxshowf.text","\"show force\""));
    getElement("checkBoxauto").setProperty("text",_simulation.translateString("View.checkBoxauto.text","\"auto\""));
    getElement("panel6");
    getElement("barR").setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barR.format","\"R=0.0 m\""));
    // barFr gets back only its minimum and format; its value and maximum are bound to model
    // methods and refresh with the other bound values.
    getElement("barFr").setProperty("minimum","0.0")
      .setProperty("format",_simulation.translateString("View.barFr.format","\"Fr=0.00 kgw\""));
    getElement("barNfr").setProperty("minimum","0.0")
      .setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.barNfr.format","\"Fr/N=0.00 \""));
    getElement("panel2");
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("buttoninit").setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\""));
    getElement("playPauseButton")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("panel7");
    getElement("sliderV").setProperty("maximum","100.0")
      .setProperty("format",_simulation.translateString("View.sliderV.format","\"v=0.00 km/h\""));
    getElement("slidercta").setProperty("minimum","-45")
      .setProperty("maximum","45")
      .setProperty("format",_simulation.translateString("View.slidercta.format","\"θ=0.00 degree\""))
      .setProperty("enabled","true");
    getElement("sliderT").setProperty("minimum","5.0")
      .setProperty("maximum","20.0")
      .setProperty("format",_simulation.translateString("View.sliderT.format","\"w=0.00 degree/s\""));
    getElement("panel8");
    getElement("sliderm").setProperty("minimum","50.0")
      .setProperty("maximum","100.0")
      .setProperty("format",_simulation.translateString("View.sliderm.format","\"m=0.00 kgw\""))
      .setProperty("ticks","11")
      .setProperty("closest","true");
    // The value 10.9994 is set again, so each reset puts sliderRmin back at that position besides
    // restoring its range, format and ticks.
    getElement("sliderRmin").setProperty("value","10.9994")
      .setProperty("minimum","5")
      .setProperty("maximum","20")
      .setProperty("format",_simulation.translateString("View.sliderRmin.format","\"Rmin=0.0 m\""))
      .setProperty("ticks","16")
      .setProperty("closest","true");
    getElement("panel5");
    // Camera angles, focus Z and screen distance go back to their createControl values; the axis
    // limits and focus X and Y are bound and are left to the next update.
    getElement("drawingPanel3D").setProperty("cameraAzimuth","0.0")
      .setProperty("cameraAltitude","0.0")
      .setProperty("cameraFocusZ","20.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","200.0")
      .setProperty("implementation","SIMPLE3D");
    // particle3D, segment3D and the 3D arrows get back their z = 0 and colours; positions and
    // sizes bound to variables or model methods are not touched.
    getElement("particle3D").setProperty("z","0")
      .setProperty("enabledPosition","true")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY");
    getElement("segment3D").setProperty("z","0")
      .setProperty("lineColor","DARKGRAY");
    getElement("trail3D").setProperty("inputZ","0")
      .setProperty("lineColor","GRAY");
    getElement("trail3D2").setProperty("lineColor","0,0,0,128");
    getElement("arrow3DV").setProperty("z","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED");
    getElement("segmentski").setProperty("z","0")
      .setProperty("sizeZ","0");
    getElement("arrow3Dmg").setProperty("z","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE");
    getElement("arrow3Dar").setProperty("z","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE");
    getElement("arrow3DX").setProperty("sizeY","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK");
    getElement("arrow3DY").setProperty("sizeX","0")
      .setProperty("sizeZ","0")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK");
    getElement("arrow3DZ").setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK");
    // The curve's point count, start of range and formulas are restored; its maximum and
    // visibility stay bound to the model and auto.
    getElement("analyticCurve3D").setProperty("points","60")
      .setProperty("min","0")
      .setProperty("variable","c")
      .setProperty("functionx","xc+R*Math.cos(c)")
      .setProperty("functiony","yc+R*Math.sin(c)")
      .setProperty("functionz","0")
      .setProperty("javaSyntax","true")
      .setProperty("lineColor","128,128,128,128");
    getElement("segment3D3Lhand");
    // cylinder3Dbody is hidden again on every reset.
    getElement("cylinder3Dbody").setProperty("visible","false");
    getElement("particle3DHead");
    getElement("segment3DRhand2");
    getElement("drawingPanel").setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"150,0\""));
    getElement("segment").setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","128,128,128,128");
    getElement("arrowmg").setProperty("sizeX","0")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY");
    getElement("shape").setProperty("elementposition","SOUTH")
      .setProperty("fillColor","128,128,128,128");
    getElement("arrowN").setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY");
    getElement("arrowar").setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeY","0")
      .setProperty("style","ARROW")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK");
    getElement("shape2").setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","0,0,255,32");
    // The label texts are fetched again through translateString with the same keys and fallbacks
    // createControl used, along with their font and anchor.
    getElement("textN").setProperty("pixelSize","true")
      .setProperty("text",_simulation.translateString("View.textN.text","\"N=m*g\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","SOUTH_WEST");
    getElement("textmg").setProperty("pixelSize","true")
      .setProperty("text",_simulation.translateString("View.textmg.text","\"mg\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","NORTH");
    getElement("textFr").setProperty("y","0")
      .setProperty("pixelSize","true")
      .setProperty("text",_simulation.translateString("View.textFr.text","\"F_{r}=m*v^{2}/R\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","NORTH_WEST")
      .setProperty("lineColor","BLACK");
    getElement("arrowNetF").setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","BLUE");
    getElement("textF").setProperty("pixelSize","true")
      .setProperty("text",_simulation.translateString("View.textF.text","\"Net Force\""))
      .setProperty("font","Monospaced,PLAIN,16")
      .setProperty("elementposition","SOUTH")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE");
    getElement("shape3CG").setProperty("style","WHEEL");
    super.reset();
  }
}
