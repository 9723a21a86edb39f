import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Three terms: E[w][0] is the coefficient and E[w][1] the exponent k of coefficient * G_k, with
 * G_k(r) = (4 - r^2)^k.
 */
public class EnergyCombo {
	Parameter[][] E = new Parameter[3][2];

	// G_k alone
	public EnergyCombo(int x, int y, int k) {
		for (int w = 0; w < 3; w++) {
			E[w][0] = new Parameter(x + 90 * w, y, 45, "0");
			E[w][1] = new Parameter(x + 90 * w + 50, y, 35, "0");
		}
		E[0][0].S = "1";
		E[0][1].S = "" + k;
	}

	public void render(Graphics2D g, Color c) {
		for (int w = 0; w < 3; w++) {
			E[w][0].render(g, c);
			E[w][1].render(g, c.darker());
		}
	}

	public void process(MouseEvent e) {
		for (int w = 0; w < 3; w++) {
			E[w][0].process(e);
			E[w][1].process(e);
		}
	}

	// coefficients take a sign, exponents don't
	public void processKey(KeyEvent e) {
		for (int w = 0; w < 3; w++) {
			E[w][0].processKey(true, e);
			E[w][1].processKey(false, e);
		}
	}
}
