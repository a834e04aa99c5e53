package users.ntnu.fkh.skicircle3D_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Model;

/**
 * The model: a skier of mass m turning on a circle of radius R at speed v, leaning toward the
 * centre by the tilt cta, so that the friction Fr and the normal force N = m*g give
 * Fr/N = v^2/(g*R) = tan(cta). Forces are in kgw.
 */
public class skicircle3D extends Model {
  public skicircle3DSimulation _simulation;
  public skicircle3DView _view;

  public double range, xmin, xmax, ymin, ymax, zmin, zmax;
  public double t, dt, size, size2, stroke, pi;
  public int npt;
  public double scale, fcst, Rmin, h, d, phi, v, R, omega, ar, g;
  public double cta, ctas, c2a, ctaa, cs, sc, dr, dz, xc, yc, x, y, vkm;
  public boolean showf;
  public double ds, w, mcst;
  public boolean auto;
  public double xm, ym, m, scale2;
  public int showmode;
  public double scst, D, hcst, hz, hr;

  public static void main(String[] args) {
    SwingUtilities.invokeLater(skicircle3D::new);
  }

  public skicircle3D() {
    // false: the skier moves as soon as the window opens.
    new skicircle3DSimulation(this, null, null, null, false);
  }

  public void reset() {
    range = 20; xmin = -20; xmax = 20; ymin = -60; ymax = 120; zmin = -5; zmax = 20;
    t = 0; dt = 0.05; size = 1; size2 = 1; stroke = 2; pi = Math.PI;
    npt = 500;
    scale = 1; fcst = 1; Rmin = 10.9994; h = 4; d = 4; phi = 0; g = 9.8;
    ctaa = 30; xc = 0; yc = 0; vkm = 36;
    showf = true;
    ds = 10; mcst = 1;
    auto = false;
    m = 70; scale2 = 10;
    showmode = 3;
    scst = 0.5; D = 5; hcst = 0.8; hz = -1; hr = 1.5;
    // This runs last, so every derived value exists before the view first reads the model.
    compute();
  }

  public void step() {
    t += dt;
    // phi advances before compute(), so x and y already show the new angle when the view updates.
    phi += omega * dt;
    compute();
  }

  /**
   * Derives the turn from the speed and the tilt, or in auto from the speed and w; raises the speed
   * where R would fall below Rmin; then places the skier at the angle phi on the circle.
   */
  private void compute() {
    // The slider gives ds in degrees per second; w is in rad/s. For example, ds = 10 gives w =
    // 0.1745.
    w = ds * pi / 180;
    if (!auto) cta = ctaa * pi / 180;
    // This clamp must follow the lines that set w and cta, because the minimum is computed from
    // them. It keeps R at or above Rmin: at 45° with Rmin = 11, the speed rises to
    // 3.6*sqrt(11*9.8*1) = 37.38 km/h.
    vkm = Math.max(vkm, _method_for_sliderV_minimum());
    v = vkm / 3.6;
    if (auto) {
      // In auto the turn follows from v and w alone. At the reset values (v = 10 m/s, w = 0.1745)
      // this gives R = 57.3 m.
      R = v / w;
      cta = Math.atan(v * w / g);
      ctaa = cta * 180 / pi;
    }
    else R = v * v / (g * tilt());
    // The sign of the tilt sets the turning direction, so a negative tilt makes phi decrease each
    // step.
    omega = (cta < 0 ? -v : v) / R;
    ar = v * v / R;
    ctas = Math.sin(cta);
    c2a = Math.cos(cta);
    // The lean distance uses |sin|, so the head always sits toward the centre, whatever the sign
    // of the tilt.
    dr = h * Math.abs(ctas);
    dz = h * c2a;
    cs = Math.cos(phi);
    sc = Math.sin(phi);
    x = xc + R * cs;
    y = yc + R * sc;
    // xm and ym place the centre of gravity halfway along the 2D body line from (0, 0) to (Fr, m).
    xm = fr() / 2;
    ym = m / 2;
  }

  /** |tan(cta)|, kept above 0.001 so that at tilt 0 the circle is very large but R stays finite. */
  private double tilt() { return Math.max(Math.abs(Math.tan(cta)), 1e-3); }

  /** The friction force in kgw, signed as the tilt. */
  private double fr() { return m * Math.tan(cta); }

  public void _onExit() { _simulation.pause(); }

  public int _getStepsPerDisplay() { return 1; }

  // Controls

  public double _method_for_barFr_variable() { return Math.abs(fr()); }

  /**
   * The bar is full when Fr equals N, which happens at 45°.
   */
  public double _method_for_barFr_maximum() { return m; }

  public double _method_for_barNfr_variable() { return Math.abs(Math.tan(cta)); }

  public void _method_for_checkBoxauto_action() { compute(); }

  public void _method_for_resetButton_action() { _simulation.reset(); }

  /** Puts the skier back at the start of the turn. */
  public void _method_for_buttoninit_action() {
    t = 0;
    phi = 0;
    compute();
    // The trails are cleared so they do not draw a jump from the old position to the restarted
    // one.
    _view.trail3D.clear();
    _view.trail3D2.clear();
  }

  public void _method_for_playPauseButton_actionOn() { _simulation.play(); }

  public void _method_for_playPauseButton_actionOff() { _simulation.pause(); }

  /** The speed in km/h at which R equals Rmin for the current turn. */
  public double _method_for_sliderV_minimum() {
    // The factor 3.6 converts m/s to km/h. In auto, R = v/w, so the lowest speed is Rmin*w.
    return 3.6 * (auto ? Rmin * w : Math.sqrt(Rmin * g * tilt()));
  }

  public void _method_for_sliderV_dragaction() { compute(); }

  public void _method_for_slidercta_dragaction() { compute(); }

  public void _method_for_sliderT_dragaction() { compute(); }

  // 3D view: it follows the skier, zoomed by scale

  public double _method_for_drawingPanel3D_minimumX() { return x - range / scale; }

  public double _method_for_drawingPanel3D_maximumX() { return x + range / scale; }

  public double _method_for_drawingPanel3D_minimumY() { return y - range / scale; }

  public double _method_for_drawingPanel3D_maximumY() { return y + range / scale; }

  public double _method_for_drawingPanel3D_minimumZ() { return zmin / scale; }

  public double _method_for_drawingPanel3D_maximumZ() { return zmax / scale; }

  public double _method_for_drawingPanel3D_cameraFocusX() { return x; }

  public double _method_for_drawingPanel3D_cameraFocusY() { return y; }

  /** The body, from the feet toward the centre. */
  public double _method_for_segment3D_sizeX() { return -dr * cs; }

  public double _method_for_segment3D_sizeY() { return -dr * sc; }

  public double _method_for_segment3D_lineWidth() { return 2 * stroke * scale; }

  /** The second trail follows the head. */
  public double _method_for_trail3D2_inputX() { return _method_for_particle3DHead_x(); }

  public double _method_for_trail3D2_inputY() { return _method_for_particle3DHead_y(); }

  /** The velocity, along the turn. */
  public double _method_for_arrow3DV_sizeX() { return -omega * R * sc * scst; }

  public double _method_for_arrow3DV_sizeY() { return omega * R * cs * scst; }

  /** The ski, centred on the feet, along the velocity. */
  public double _method_for_segmentski_x() { return x + d / 2 * sc; }

  public double _method_for_segmentski_y() { return y - d / 2 * cs; }

  public double _method_for_segmentski_sizeX() { return -d * sc; }

  public double _method_for_segmentski_sizeY() { return d * cs; }

  public double _method_for_segmentski_lineWidth() { return stroke * scale; }

  /** The friction force, toward the centre. */
  public double _method_for_arrow3Dar_sizeX() { return -ar * fcst * cs; }

  public double _method_for_arrow3Dar_sizeY() { return -ar * fcst * sc; }

  public double _method_for_arrow3DX_x() { return xc; }

  public double _method_for_arrow3DX_y() { return yc; }

  public double _method_for_arrow3DY_x() { return xc; }

  public double _method_for_arrow3DY_y() { return yc; }

  public double _method_for_arrow3DZ_x() { return xc; }

  public double _method_for_arrow3DZ_y() { return yc; }

  /** The arc swept since the start of the turn. */
  public double _method_for_analyticCurve3D_max() { return phi; }

  /** Both arms start at the shoulders, hcst of the way up the body. */
  public double _method_for_segment3D3Lhand_x() { return x - hcst * dr * cs; }

  public double _method_for_segment3D3Lhand_y() { return y - hcst * dr * sc; }

  public double _method_for_segment3D3Lhand_z() { return hcst * dz; }

  public double _method_for_segment3D3Lhand_sizeX() { return -hr * cs; }

  public double _method_for_segment3D3Lhand_sizeY() { return -hr * sc; }

  public double _method_for_segment3DRhand2_x() { return _method_for_segment3D3Lhand_x(); }

  public double _method_for_segment3DRhand2_y() { return _method_for_segment3D3Lhand_y(); }

  public double _method_for_segment3DRhand2_z() { return _method_for_segment3D3Lhand_z(); }

  public double _method_for_segment3DRhand2_sizeX() { return hr * cs; }

  public double _method_for_segment3DRhand2_sizeY() { return hr * sc; }

  public double _method_for_cylinder3Dbody_x() { return x - dr * cs / 2; }

  public double _method_for_cylinder3Dbody_y() { return y - dr * sc / 2; }

  public double _method_for_cylinder3Dbody_z() { return dz / 2; }

  public double _method_for_cylinder3Dbody_sizeZ() { return h; }

  /** The body's lean: the rotation by cta about the direction of motion, as {axis x, y, z, angle}. */
  public double[] _method_for_cylinder3Dbody_transformation() { return new double[] {-sc, cs, 0, cta}; }

  public double _method_for_particle3DHead_x() { return x - dr * cs; }

  public double _method_for_particle3DHead_y() { return y - dr * sc; }

  public double _method_for_particle3DHead_sizeX() { return size; }

  public double _method_for_particle3DHead_sizeY() { return size; }

  public double _method_for_particle3DHead_sizeZ() { return size; }

  // 2D force diagram, seen from behind the skier: Fr along x, N = m along y

  public double _method_for_drawingPanel_minimumX() { return Math.min(0, fr()) + xmin; }

  public double _method_for_drawingPanel_maximumX() { return Math.max(0, fr()) + xmax; }

  /** The body line, along the net force. */
  public double _method_for_segment_sizeX() { return fr(); }

  /** The weight, down from the centre of gravity. */
  public double _method_for_arrowmg_x() { return xm; }

  public double _method_for_arrowmg_y() { return ym; }

  public double _method_for_arrowmg_sizeY() { return -m; }

  public boolean _method_for_arrowmg_visible() { return showf; }

  /** The body, as long as the net force, before its scale2. */
  public double _method_for_shape_sizeY() { return Math.hypot(fr(), m) / scale2; }

  public double _method_for_arrowar_sizeX() { return fr(); }

  public double _method_for_shape2_sizeX() { return fr(); }

  public double _method_for_textmg_x() { return xm; }

  public double _method_for_textmg_y() { return ym - m; }

  public boolean _method_for_textmg_visible() { return showf; }

  public double _method_for_textFr_x() { return fr(); }

  public double _method_for_arrowNetF_sizeX() { return fr(); }

  public double _method_for_textF_x() { return fr(); }

  public double _method_for_textF_y() { return m; }

  /** The centre of gravity, halfway up the body line. */
  public double _method_for_shape3CG_x() { return xm; }

  public double _method_for_shape3CG_y() { return ym; }
}
