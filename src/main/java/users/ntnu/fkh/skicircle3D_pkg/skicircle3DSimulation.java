/*
 * Wires a skicircle3D model to its skicircle3DView inside the EJS Simulation framework and
 * supplies the view's translatable text. The constructor sets up translation and video helpers,
 * checks whether it runs under EJS, links the model and the simulation to each other and builds
 * the view. It then sets the frame rate and steps per display, and resets the simulation before
 * choosing whether to autoplay. The window list and the main window both name the single frame
 * "drawingFrame". setViewLocale pushes translated titles, labels and number formats into named
 * view elements, then hands over to the superclass.
 */
package users.ntnu.fkh.skicircle3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Skeleton class for the simulation.
 */

class skicircle3DSimulation extends Simulation {

static { ToolForData.setTool(new ToolForDataFull()); }
	
  public skicircle3DSimulation(skicircle3D _model, String _view, Frame _par, URL _codebase, boolean startPaused) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    try {
      // Only the exact value "true" counts. If the property is missing, getProperty returns null
      // and the equals test is false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch(Exception exc) { setUnderEjs(false); } // e.g. when reading system properties is not allowed
    setCodebase(_codebase);
    setModel(_model);
    // From here on the model and the simulation each hold a reference to the other.
    _model._simulation=this;
    // The new view is stored both in the model's _view field and as this simulation's view.
    setView(_model._view = new skicircle3DView(this, _view,_par));
    // This runs only when the model is running as an applet, and it captures the same
    // "drawingFrame" window that getMainWindow names.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(20);
    // The frame rate is fixed here at 20 per second, while the number of steps per display comes
    // from the model.
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Reset runs once in both branches. When starting paused, autoplay is turned off before the
    // reset; otherwise it is turned on only after the reset.
    if(startPaused) { setAutoplay(false); reset(); } 
    else { reset();  setAutoplay(true); }
  }

  /**
   * The list holds exactly one window.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }

  public String getMainWindow() {
    return "drawingFrame";
  }

  protected void setViewLocale() {
   // Each translateString call pairs a resource key with default text, which is passed with its
   // quote marks exactly as written.
   getView().getElement("drawingFrame")
               .setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")) 
               .setProperty("size",translateString("View.drawingFrame.size","\"784,574\""));
   // Elements that are only looked up get no properties set, because they carry no translatable
   // text here.
   getView().getElement("sliderscale");
   getView().getElement("panel4");
   getView().getElement("panel");
   getView().getElement("panel3");
   getView().getElement("checkBoxshowf")
               .setProperty("text",translateString("View.checkBoxshowf.text","\"show force\""));
   getView().getElement("checkBoxauto")
               .setProperty("text",translateString("View.checkBoxauto.text","\"auto\""));
   getView().getElement("panel6");
   // In these format strings, 0.0 and 0.00 set how many decimals are shown next to the literal
   // label and unit.
   getView().getElement("barR")
               .setProperty("format",translateString("View.barR.format","\"R=0.0 m\""));
   getView().getElement("barFr")
               .setProperty("format",translateString("View.barFr.format","\"Fr=0.00 kgw\""));
   getView().getElement("barNfr")
               .setProperty("format",translateString("View.barNfr.format","\"Fr/N=0.00 \""));
   getView().getElement("panel2");
   getView().getElement("resetButton")
               .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
   getView().getElement("buttoninit")
               .setProperty("text",translateString("View.buttoninit.text","\"init\""));
   getView().getElement("playPauseButton")
               .setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
               .setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
   getView().getElement("buttonsPanel");
   getView().getElement("panel7");
   getView().getElement("sliderV")
               .setProperty("format",translateString("View.sliderV.format","\"v=0.00 km/h\""));
   getView().getElement("slidercta")
               .setProperty("format",translateString("View.slidercta.format","\"θ=0.00 degree\""));
   getView().getElement("sliderT")
               .setProperty("format",translateString("View.sliderT.format","\"w=0.00 degree/s\""));
   getView().getElement("panel8");
   getView().getElement("sliderm")
               .setProperty("format",translateString("View.sliderm.format","\"m=0.00 kgw\""));
   getView().getElement("sliderRmin")
               .setProperty("format",translateString("View.sliderRmin.format","\"Rmin=0.0 m\""));
   getView().getElement("panel5");
   getView().getElement("drawingPanel3D");
   getView().getElement("particle3D");
   getView().getElement("segment3D");
   getView().getElement("trail3D");
   getView().getElement("trail3D2");
   getView().getElement("arrow3DV");
   getView().getElement("segmentski");
   getView().getElement("arrow3Dmg");
   getView().getElement("arrow3Dar");
   getView().getElement("arrow3DX");
   getView().getElement("arrow3DY");
   getView().getElement("arrow3DZ");
   getView().getElement("analyticCurve3D");
   getView().getElement("segment3D3Lhand");
   getView().getElement("cylinder3Dbody");
   getView().getElement("particle3DHead");
   getView().getElement("segment3DRhand2");
   getView().getElement("drawingPanel")
               .setProperty("size",translateString("View.drawingPanel.size","\"150,0\""));
   getView().getElement("segment");
   getView().getElement("arrowmg");
   getView().getElement("shape");
   getView().getElement("arrowN");
   getView().getElement("arrowar");
   getView().getElement("shape2");
   // These labels use the default text shown, such as the force formulas.
   getView().getElement("textN")
               .setProperty("text",translateString("View.textN.text","\"N=m*g\""));
   getView().getElement("textmg")
               .setProperty("text",translateString("View.textmg.text","\"mg\""));
   getView().getElement("textFr")
               .setProperty("text",translateString("View.textFr.text","\"F_{r}=m*v^{2}/R\""));
   getView().getElement("arrowNetF");
   getView().getElement("textF")
               .setProperty("text",translateString("View.textF.text","\"Net Force\""));
   getView().getElement("shape3CG");
   // The superclass step runs only after all local properties have been set.
   super.setViewLocale();
  }

}
