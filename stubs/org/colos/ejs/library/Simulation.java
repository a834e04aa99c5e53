// Stand-in for the host library's Simulation: runs a model and updates its view on the Swing thread.
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final Timer timer = new Timer(50, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    view.update();
  });

  /** There is no authoring tool to run under: the flag changes nothing here. */
  public void setUnderEjs(boolean underEjs) { }

  /** Nothing is loaded from a codebase here. */
  public void setCodebase(URL codebase) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Turning autoplay on also starts the run; each later reset plays again. */
  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
    if (!autoplay) return;
    play();
    view.update();
  }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Resets the model and the view, plays if autoplay is set, and updates the view. */
  public void reset() {
    pause();
    model.reset();
    view.reset();
    if (autoplay) play();
    view.update();
  }

  public void updateAfterModelAction() { view.update(); }

  /** Hands a variable the user changed to the model. */
  public void apply(String variable) { view.read(variable); }

  /** No translations ship: every key gives its default. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  protected void setViewLocale() { }
}
