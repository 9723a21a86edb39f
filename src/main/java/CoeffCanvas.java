/*
 * Draws an interactive chart of five coefficient curves over x from -2 to 16.
 * ComputeCombo5.coeffList computes each curve from the manager's energy combos and target, and
 * each curve is scaled by its matching Parameter field's value. paint layers a dark background, a
 * black band between the two RANGE values, a 0.1-spaced grid, the curves, then the range edges and
 * the parameter panel on top. When export mode is 1 it also writes a file copy. Mouse clicks, and
 * the z/x/c/b/n/m keys replayed at the cursor point stored by mouseMoved, zoom about that point
 * through scaleUp; M must be set before painting.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Path2D;

public class CoeffCanvas extends ScaleCanvas implements KeyListener, MouseListener, MouseMotionListener {
	Manager M;
	Lever SCALE;
	/**
	 * Six parameter fields stacked 35 pixels apart in the left panel, each starting with the text
	 * "1".
	 */
	Parameter[] P = new Parameter[6];
	ListenSquare INFO;
	Output OUT;
	/**
	 * Last cursor position recorded by mouseMoved; keyTyped uses it as the click point, and it
	 * stays null until the mouse first moves over the canvas.
	 */
	Point JX;

	public CoeffCanvas() {
		super();
		this.addMouseListener(this);
		this.addKeyListener(this);
		this.addMouseMotionListener(this);
		setScales(200, 200, 100);
		for (int i = 0; i < 6; i ++) {
			P[i] = new Parameter(2, 25 + 35 * i, 80, "1");
		}
		INFO = new ListenSquare(0, 0, 12, 12);
	}

	public void paint(Graphics g1) {
		Graphics2D g = (Graphics2D) g1;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		drawFrame1(g);
		drawLines(g);
		drawCoeff(g);
		
		drawFrame2(g);
		// Export runs after the screen drawing and rebuilds the plot data itself.
		if (M.C.EXPORT.mode == 1) {
			exportCoeff(g);
		}
	}

	/**
	 * Clears the canvas to dark grey, then fills the world-space band from RANGE[0] to RANGE[1],
	 * spanning y -100 to 100, in black so the chosen x range stands out.
	 */
	public void drawFrame1(Graphics2D g) {
		g.setColor(new Color(30, 30, 30));
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		Path2D.Double p0 = new Path2D.Double();
		int S = M.C.RANGE[0].val;
		int E = M.C.RANGE[1].val;
		p0.moveTo(S, -100);
		p0.lineTo(S, 100);
		p0.lineTo(E, 100);
		p0.lineTo(E, -100);
		p0.closePath();
		p0 = transform(p0);
		g.setColor(Color.black);
		g.fill(p0);
	}

	/**
	 * Drawn after the curves so the range edges, the 100x300 parameter panel and the info square
	 * sit on top of them.
	 */
	public void drawFrame2(Graphics2D g) {
		int S = M.C.RANGE[0].val;
		int E = M.C.RANGE[1].val;
		Path2D.Double p0 = new Path2D.Double();
		p0.moveTo(S, -100);
		p0.lineTo(S, 100);
		p0.moveTo(E, -100);
		p0.lineTo(E, 100);
		
		p0 = transform(p0);
		g.setStroke(new BasicStroke(2.0f)); 
		g.setColor(new Color(100, 200, 255));
		g.draw(p0);
		g.setStroke(new BasicStroke(1.0f)); 
		g.setColor(new Color(0, 0, 90));
		g.fillRect(0, 0, 100, 300);
		g.setColor(Color.white);
		g.drawRect(0, 0, 100, 300);
		g.setColor(new Color(80, 80, 80));
		Color[] C = PresetData.colorScheme();
		for (int i = 0; i < 5; i ++) {
			P[i].render(g, C[i]);
		}
		this.INFO.infoRender(g);
	}

	/**
	 * Draws the axes, then 190 vertical grid lines at x = 0.1*i for i from -20 to 169 (x from -2.0
	 * to 16.9); lines where i is a multiple of ten fall on whole numbers and get the brighter
	 * colour.
	 */
	public void drawLines(Graphics2D g) {
		Path2D.Double p = new Path2D.Double();
		p.moveTo(100, 0);
		p.lineTo(-100, 0);
		p.moveTo(0, 100);
		p.lineTo(0, -100);
		p = transform(p);
		g.setColor(Color.white);
		g.draw(p);

		int S = M.C.RANGE[0].val;
		int E = M.C.RANGE[1].val;
		Color[] C = { new Color(150, 150, 150), new Color(100, 100, 100, 100),
				new Color(100, 100, 100, 180), new Color(100, 100, 100, 60) };
		// Each line is transformed on its own because p is reset and reassigned every pass; e.g. i
		// = 35 gives x = 3.5, drawn with alpha 100 inside [S, E] and with alpha 60 outside it.
		for (int i = -20; i < 170; i += 1) {
			p.reset();
			double x = 0.1 * i;
			p.moveTo(x, -200);
			p.lineTo(x, 200);
			p = transform(p);
			// grid lines outside the selected range are dimmed
			boolean f = false;
			if (x < S)
				f = true;
			if (x > E)
				f = true;

			if (f == false) {
				g.setColor(C[1]);
				if (i % 10 == 0)
					g.setColor(C[0]);
			}
			if (f == true) {
				g.setColor(C[3]);
				if (i % 10 == 0)
					g.setColor(C[2]);
			}
			g.draw(p);
		}
		p.reset();
		// A fixed red vertical marker, drawn regardless of the selected range.
		double x = 15.048828125;
		p.moveTo(x, -100);
		p.lineTo(x, 100);
		g.setColor(Color.red);
		g.draw(transform(p));
	}

	public void drawCoeff(Graphics2D g) {
		Color[] C = PresetData.colorScheme();
		Path2D.Double[] p = getPlots();
		// No curves are drawn when any sample fails to produce coefficients.
		if (p == null) {
			return;
		}
		for (int i = 0; i < 5; i++) {
			g.setColor(C[i]);
			p[i] = transform(p[i]);
			g.draw(p[i]);
		}

	}

	/**
	 * Writes the same grid and axes in light print colours to a new Output for Output/graph,
	 * passing world coordinates without the screen transform.
	 */
	public void exportCoeff(Graphics2D g) {
		OUT = new Output("Output/graph");
		Path2D.Double p = new Path2D.Double();

		for (int i = -20; i < 170; i += 1) {
			p.reset();
			p.moveTo(0.1 * i, -200);
			p.lineTo(0.1 * i, 200);
			if (i % 10 != 0)
				OUT.lineWrite(p, new Color(220, 220, 220));
			if (i % 10 == 0)
				OUT.lineWrite(p, new Color(150, 150, 150));
		}

		p.reset();
		p.moveTo(-100, 0);
		p.lineTo(100, 0);
		OUT.lineWrite(p, Color.black);
		p.reset();
		p.moveTo(0, -100);
		p.lineTo(0, 100);
		OUT.lineWrite(p, Color.black);

		Path2D.Double[] pa = getPlots();
		if (pa == null) {
			return;
		}

		// Curves 1 to 4 are written in greys from c = 0 (black) for i = 1 up to c = 150 for i = 4.
		for (int i = 1; i < 5; i++) {
			int c = 50 * i - 50;
			OUT.lineWrite(pa[i], new Color(c, c, c));
		}
	}

	/**
	 * Samples x at 1001 evenly spaced points from S = -2 to T = 16, solves for the five
	 * coefficients at each, and builds one polyline per coefficient with y = parameter value times
	 * coefficient; returns null as soon as any sample's solve returns null.
	 */
	public Path2D.Double[] getPlots() {
		Path2D.Double[] p = new Path2D.Double[6];
		for (int i = 0; i < 5; i++) {
			p[i] = new Path2D.Double();
		}
		double[] parameterValues = new double[5];
		for (int i = 0; i < 5; i ++) {
			parameterValues[i] = P[i].getVal(); 
		}

		EnergyCombo[] eng = M.C.ENG;
		int S = -2;
		int T = 16;
		int SUBSH = 1000;
		for (int i = 0; i <= SUBSH; i++) {
			double u = 1.0 * i / SUBSH;
			// Linear interpolation between S and T: i = 500 gives u = 0.5 and x = 7.0.
			double x = (1 - u) * S + u * T;
			double[] target = M.C.getTarget();
			double[] c = ComputeCombo5.coeffList(eng, target, x);
			if (c == null) {
				return null;
			}
			for (int j = 0; j < 5; j++) {
				// The first sample starts each path and later samples extend it.
				if (i == 0)
					p[j].moveTo(x, parameterValues[j] * c[j]);
				if (i != 0)
					p[j].lineTo(x, parameterValues[j] * c[j]);
			}
		}
		return p;
	}

	public void mousePressed(MouseEvent e) {
	}

	/**
	 * Every parameter field sees the click first. Zooming only applies right of the 100-pixel
	 * panel: mode 3 zooms by +1 and mode 1 by -1. A click inside the 12-pixel info square calls
	 * DocumentCoeff.main with the manager's D.
	 */
	public void mouseClicked(MouseEvent e) {

		MouseData d = MouseData.process(e);
		for (int i = 0; i < 6; i ++) {
			P[i].process(e);
		}
		if (d.X.x > 100) {
			if (d.mode == 3) {
				this.scaleUp(d.X, 1);
			}
			if (d.mode == 1) {
				this.scaleUp(d.X, -1);
			}
		}
		if (this.INFO.inside(d.X) == 1) {
			DocumentCoeff.main(this.M.D);
		}
		
		M.repaint();

	}

	/**
	 * Same zoom and info-square handling as mouseClicked, without forwarding to the parameter
	 * fields; used by the keyboard path.
	 */
	public void doMouseClick(int mode, Point X) {
		if (X.x > 100) {
			if (mode == 3) {
				this.scaleUp(X, 1);
			}
			if (mode == 1) {
				this.scaleUp(X, -1);
			}
		}
		if (this.INFO.inside(X) == 1) {
			DocumentCoeff.main(this.M.D);
		}
		
		M.repaint();
	}

	public void mouseReleased(MouseEvent e) {

	}

	public void mouseEntered(MouseEvent e) {
		// Taking focus on entry lets keyTyped receive keys without a click first.
		this.requestFocus();
	}

	public void mouseExited(MouseEvent e) {

	}

	public void mouseMoved(MouseEvent e) {
		MouseData d = MouseData.process(e);
		this.JX = d.X;
	}

	public void mouseDragged(MouseEvent e) {

	}

	public void keyTyped(KeyEvent e) {
		// Keys reach the parameter fields first and are then still treated as shortcuts.
		for (int i = 0; i < 6; i ++) {
			P[i].processKey(false, e);
		}
		// keyboard shortcuts emulate mouse clicks at the last cursor position
		int mode = 0;
		char c = e.getKeyChar();
		if (c == 'z')
			mode = 1;
		if (c == 'x')
			mode = 2;
		if (c == 'c')
			mode = 3;
		if (c == 'b')
			mode = 1;
		if (c == 'n')
			mode = 2;
		if (c == 'm')
			mode = 3;
		// Modes 0 and 2 do not zoom but still hit-test the info square at JX and repaint.
		this.doMouseClick(mode, JX);
		
		this.repaint();		
	}

	public void keyPressed(KeyEvent e) {

		
	}

	public void keyReleased(KeyEvent e) {
		
	}
}
