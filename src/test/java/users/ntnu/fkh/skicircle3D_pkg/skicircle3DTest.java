/*
 * Each test builds the program on the Swing thread as its main does, which opens the window and
 * starts the run, then drives its buttons, sliders and check boxes through Swing calls and checks
 * the model's fields and the values the view's elements last took. Slider and button actions reach
 * the model through the control's bindings, so each assertion also checks that wiring. The
 * teardown stops the timer and closes the window, so no run carries over into the next test.
 */
package users.ntnu.fkh.skicircle3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.List;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.Element;

/** Runs the program as its main does and uses it as a user would, on the Swing thread. */
public class skicircle3DTest {
  private static final double EPS = 1e-9;
  private skicircle3D model;
  private skicircle3DView view;

  @Before
  public void start() throws Throwable {
    // invokeAndWait returns only after the constructor has run, so model and its view are set on
    // the next line.
    onEdt(() -> model = new skicircle3D());
    view = model._view;
  }

  @After
  public void close() throws Throwable {
    onEdt(() -> {
      // Pausing first stops the timer from stepping the model and updating a view whose window is
      // gone.
      model._simulation.pause();
      ((Window) view.drawingFrame).dispose();
    });
  }

  /**
   * Unwrapping the cause lets an assertion failing inside the body fail the test with its own
   * message.
   */
  private static void onEdt(Runnable body) throws Throwable {
    try { SwingUtilities.invokeAndWait(body); }
    catch (InvocationTargetException exc) { throw exc.getCause(); }
  }

  /** Moves a slider as a user drags it, to a fraction of its travel. */
  private static void slide(JSlider slider, double fraction) {
    // Fraction 1 puts the slider at its maximum and 0 at zero; setValue fires the slider's
    // listeners as a drag would.
    slider.setValue((int) Math.round(fraction * slider.getMaximum()));
  }

  private static double property(Element element, String name) {
    return ((Number) element.properties.get(name)).doubleValue();
  }

  private static String title(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  private void assertTrailsAtSkier() {
    assertPoint(view.trail3D.getPoints(), model.x, model.y);
    assertPoint(view.trail3D2.getPoints(), model._method_for_particle3DHead_x(), model._method_for_particle3DHead_y());
  }

  private static void assertPoint(List<double[]> points, double x, double y) {
    double[] last = points.get(points.size() - 1);
    assertEquals(x, last[0], EPS);
    assertEquals(y, last[1], EPS);
  }

  @Test
  public void skierMovesRoundTheTurnAndTrailsGrow() throws Throwable {
    // An array, so the lambda can write the model time back to this thread.
    double[] t = {0};
    // Polls every 50 ms, for at most about 10 s, until the time passes 0.5, that is about ten
    // steps of dt = 0.05.
    for (int i = 0; i < 200 && t[0] < 0.5; i++) {
      Thread.sleep(50);
      onEdt(() -> t[0] = model.t);
    }
    onEdt(() -> {
      model._simulation.pause();
      // phi starts at 0 and gains the same omega*dt each step, so phi = omega*t; the looser
      // tolerance allows for the rounding the summed steps build up.
      assertEquals(model.omega * model.t, model.phi, 1e-6);
      assertEquals(model.R, Math.hypot(model.x - model.xc, model.y - model.yc), EPS);
      assertTrue(view.trail3D.getPoints().size() > 5);
      assertTrailsAtSkier();
      assertEquals(model.x, property(view.segment3D, "x"), EPS);
      assertEquals(-model.dr * Math.cos(model.phi), property(view.segment3D, "sizeX"), EPS);
    });
  }

  @Test
  public void pausePlayAndReset() throws Throwable {
    onEdt(() -> {
      assertTrue(model._simulation.isPlaying());
      assertEquals("pause", view.playPauseButton.getText());
      view.playPauseButton.doClick();
      assertFalse(model._simulation.isPlaying());
      assertEquals("play", view.playPauseButton.getText());
      // These changes, made while paused, are what the reset below must undo.
      model.step();
      slide(view.sliderV, 1);
      view.checkBoxshowf.doClick();
      view.playPauseButton.doClick();
      assertTrue(model._simulation.isPlaying());
      view.resetButton.doClick();
      assertTrue(model._simulation.isPlaying());
      assertEquals(0, model.t, 0);
      assertEquals(36, model.vkm, 0);
      assertTrue(model.showf && view.checkBoxshowf.isSelected());
      assertEquals(11, model.Rmin, 0);
      // After the reset phi is 0 and xc is 0, so every trail point lies at x = R.
      for (double[] point : view.trail3D.getPoints()) assertEquals(model.R, point[0], EPS);
      // a simulation built to start paused waits for play
      model._simulation.pause();
      ((Window) view.drawingFrame).dispose();
      // Built with true, the simulation waits for play instead of starting.
      new skicircle3DSimulation(model, null, null, null, true);
      view = model._view;
      assertFalse(model._simulation.isPlaying());
      assertEquals("play", view.playPauseButton.getText());
    });
  }

  @Test
  public void slidersSetTheTurnAndTheForces() throws Throwable {
    onEdt(() -> {
      view.playPauseButton.doClick();
      slide(view.slidercta, 1);
      // Full travel gives 45 degrees, so tan(cta) = 1 and Fr/N = 1.00.
      assertEquals(Math.PI / 4, model.cta, EPS);
      assertEquals("Fr/N=1.00 ", view.barNfr.getString());
      // at 36 km/h R would fall below Rmin = 11 m: the speed rises to the slider's new minimum
      assertEquals(11, model.R, 1e-6);
      assertEquals(model._method_for_sliderV_minimum(), model.vkm, EPS);
      assertEquals("v=37.38 km/h", title(view.sliderV));
      slide(view.sliderRmin, 1);
      assertEquals(20, model.Rmin, 0);
      // The step recomputes, so the speed rises again and R reaches the new Rmin of 20.
      model.step();
      assertEquals(20, model.R, 1e-6);

      slide(view.sliderV, (72 - model.vkm) / (100 - model.vkm));
      // The rounded slider position lands only near 72, hence the wider tolerance.
      assertEquals(72, model.vkm, 0.05);
      // With tan(cta) = 1, R = v^2/g: 20^2/9.8 = 40.8 m.
      assertEquals(model.v * model.v / model.g, model.R, 1e-6);
      assertEquals(String.format("R=%.1f m", model.R), view.barR.getString());

      slide(view.sliderm, 0.57);
      assertEquals(80, model.m, 0);
      assertEquals("Fr=80.00 kgw", view.barFr.getString());
      assertEquals(80, property(view.arrowar, "sizeX"), EPS);
      // Fr = m*tan(45°) = 80 kgw, the same as N.
      assertEquals(80, property(view.arrowNetF, "sizeY"), EPS);
    });
  }

  @Test
  public void tiltZeroAndNegativeTilt() throws Throwable {
    onEdt(() -> {
      view.playPauseButton.doClick();
      // At tilt 0, tilt() floors |tan| at 0.001, so R = 100/(9.8*0.001), about 10204 m, still
      // finite.
      slide(view.slidercta, 0.5);
      assertEquals(0, model.ctaa, 0);
      assertTrue(Double.isFinite(model.R) && Double.isFinite(model.omega) && Double.isFinite(model.x));
      assertEquals("Fr=0.00 kgw", view.barFr.getString());

      slide(view.slidercta, 0);
      assertEquals(-45, model.ctaa, 0);
      double phi = model.phi;
      // With a negative tilt omega is negative, so the skier turns the other way and phi falls.
      model.step();
      assertTrue(model.phi < phi);
      // Fr = 70*tan(-45°) = -70 kgw, drawn to the left.
      assertEquals(-70, property(view.arrowar, "sizeX"), EPS);
      assertEquals("Fr/N=1.00 ", view.barNfr.getString());
    });
  }

  @Test
  public void showForceHidesTheForceArrows() throws Throwable {
    onEdt(() -> {
      view.checkBoxshowf.doClick();
      assertFalse(model.showf);
      assertEquals(false, view.arrow3Dar.properties.get("visible"));
      assertEquals(false, view.arrowmg.properties.get("visible"));
      view.checkBoxshowf.doClick();
      assertEquals(true, view.arrow3Dmg.properties.get("visible"));
    });
  }

  @Test
  public void autoTurnsAtTheAngularSpeedAndInitRestarts() throws Throwable {
    onEdt(() -> {
      view.playPauseButton.doClick();
      assertFalse(view.sliderT.isEnabled() || view.buttoninit.isEnabled());
      view.checkBoxauto.doClick();
      assertTrue(model.auto && view.sliderT.isEnabled() && view.buttoninit.isEnabled());
      // ds = 10 degrees per second; at 10 m/s, R = v/w = 57.3 m.
      double w = 10 * Math.PI / 180;
      assertEquals(10 / w, model.R, 1e-6);
      assertEquals(Math.toDegrees(Math.atan(10 * w / 9.8)), model.ctaa, 1e-6);
      assertEquals(String.format("θ=%.2f degree", model.ctaa), title(view.slidercta));
      assertEquals(true, view.analyticCurve3D.properties.get("visible"));

      slide(view.sliderT, 1);
      assertEquals(20, model.ds, 0);
      // Doubling ds halves R, to 28.6 m.
      assertEquals(5 / w, model.R, 1e-6);
      for (int i = 0; i < 10; i++) model.step();
      view.buttoninit.doClick();
      assertEquals(0, model.t + model.phi, 0);
      assertEquals(20, model.ds, 0);
      assertEquals(36, model.vkm, 0);
      // The trails were cleared; the update after init may add a point or two.
      assertTrue(view.trail3D.getPoints().size() <= 2);
      assertTrailsAtSkier();
    });
  }

  @Test
  public void zoomScalesTheView() throws Throwable {
    onEdt(() -> {
      slide(view.sliderscale, 1);
      assertEquals(3, model.scale, 0);
      // At scale 3 the view's half-width shrinks to range/3 about the skier.
      assertEquals(model.x + model.range / 3, model._method_for_drawingPanel3D_maximumX(), EPS);
      assertEquals(2 * model.stroke * 3, property(view.segment3D, "lineWidth"), EPS);
    });
  }

  @Test
  @SuppressWarnings("removal")
  public void closingTheWindowStopsTheRunAndExits() throws Throwable {
    // -1 stays if no exit is attempted.
    int[] status = {-1};
    SecurityManager manager = System.getSecurityManager();
    // Permits everything but intercepts exit, recording its code and throwing so the test JVM
    // keeps running; the finally restores the previous manager.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission permission) { }
      public void checkExit(int code) {
        status[0] = code;
        throw new SecurityException("exit");
      }
    });
    try {
      Window frame = (Window) view.drawingFrame;
      // The exception thrown from exit comes back through onEdt's unwrapping and is caught below.
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    }
    catch (SecurityException exc) { /* the exit, stopped for the test */ }
    finally { System.setSecurityManager(manager); }
    assertEquals(0, status[0]);
    // Closing pauses the run before exiting with status 0.
    assertFalse(model._simulation.isPlaying());
  }
}
