/*
 * Holds the settings the workbench reads and routes input to them. The five EnergyCombo rows start
 * as G_k alone for k = 0, 1, 2, 5 and 10, and the grader row starts as G_5. ENERGY is the grader
 * row's own array, so edits made there show through it. A click reaches every Parameter so that
 * focus moves to the clicked field; it also toggles export and can start Debugger.main. A press or
 * drag moves either lever, and a typed key reaches every field but only the focused one takes it.
 * Each event ends with M.repaint(), so M must be set before input arrives.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

/**
 * The five functions of the coefficient plot, the energy of the grader, the s-range sliders, the
 * export switch, the debug square and the message lines.
 */
public class ControlPanel extends JPanel implements KeyListener, MouseListener, MouseMotionListener {
	Manager M;
	EnergyCombo[] ENG = new EnergyCombo[5];
	EnergyCombo GRADE;
	Parameter[][] ENERGY;
	Lever[] RANGE = new Lever[2];
	ListenSquare EXPORT;
	ListenSquare PROOFMODE;
	ListenSquare DEBUG;
	String[] MESSAGE = { "", "", "", "", "" };
	double EXPONENT;

	public ControlPanel() {
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		this.addKeyListener(this);
		// Keys reach keyTyped only while the panel has focus, which mouseEntered requests.
		setFocusable(true);
		int[] k = { 0, 1, 2, 5, 10 };
		for (int i = 0; i < 5; i++) {
			ENG[i] = new EnergyCombo(40, 10 + 30 * i, k[i]);
		}
		GRADE = new EnergyCombo(40, 170, 5);
		ENERGY = GRADE.E;
		// Both levers run from -2 to 16 and start at 12 and 16.
		RANGE[0] = new Lever(40, 210, 300, -2, 16, 12);
		RANGE[1] = new Lever(40, 240, 300, -2, 16, 16);
		EXPORT = new ListenSquare(10, 275, 20, 20);
		DEBUG = new ListenSquare(150, 275, 20, 20);
		PROOFMODE = new ListenSquare();
	}

	// the points of the coefficient plot, as DocumentCoeff names them
	public double[] getTarget() {
		// These are the chordal distances that EliminateEnergy.TBPenergy weights: sqrt 2 six
		// times, sqrt 3 three times and 2 once.
		return new double[] { Math.sqrt(2), Math.sqrt(3), 2 };
	}

	public void setParameter(double s) {
		EXPONENT = s;
	}

	public void paint(Graphics g1) {
		Graphics2D g = (Graphics2D) g1;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(new Color(0, 0, 60));
		g.fillRect(0, 0, getWidth(), getHeight());
		Color[] C = PresetData.colorScheme();
		for (int i = 0; i < 5; i++) {
			g.setColor(C[i]);
			g.fillRect(10, 10 + 30 * i, 20, 25);
			ENG[i].render(g, C[i]);
		}
		g.setColor(Color.white);
		g.drawString("grader", 2, 187);
		GRADE.render(g, new Color(200, 200, 200));
		RANGE[0].render(g, new Color(100, 200, 255));
		RANGE[1].render(g, new Color(100, 200, 255));
		g.setColor(EXPORT.mode == 1 ? Color.green : Color.gray);
		g.fill(EXPORT);
		g.setColor(Color.orange);
		g.fill(DEBUG);
		g.setColor(Color.white);
		g.drawString("export", 35, 290);
		g.drawString("debug", 175, 290);
		g.drawString("exponent s = " + EXPONENT, 10, 320);
		for (int i = 0; i < 5; i++) {
			g.drawString(MESSAGE[i], 10, 345 + 20 * i);
		}
	}

	public void mouseClicked(MouseEvent e) {
		MouseData d = MouseData.process(e);
		for (int i = 0; i < 5; i++) {
			ENG[i].process(e);
		}
		GRADE.process(e);
		if (EXPORT.inside(d.X) == 1) {
			// Flips between 0 and 1, and paint shows 1 as green.
			EXPORT.mode = 1 - EXPORT.mode;
		}
		if (DEBUG.inside(d.X) == 1) {
			Debugger.main(M);
		}
		M.repaint();
	}

	public void mousePressed(MouseEvent e) {
		// Forwarding the press means a press alone moves a lever, not only a drag.
		mouseDragged(e);
	}

	public void mouseDragged(MouseEvent e) {
		RANGE[0].process(e);
		RANGE[1].process(e);
		M.repaint();
	}

	public void mouseEntered(MouseEvent e) {
		this.requestFocus();
	}

	public void keyTyped(KeyEvent e) {
		for (int i = 0; i < 5; i++) {
			ENG[i].processKey(e);
		}
		GRADE.processKey(e);
		M.repaint();
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
}
