import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * An editable integer field. A click inside gives it the keyboard, a click elsewhere takes it
 * away.
 */
public class Parameter {
	String S;
	Rectangle R;
	boolean FOCUS;

	public Parameter(int x, int y, int w, String S) {
		this.S = S;
		R = new Rectangle(x, y, w, 25);
	}

	// the integer in S; 0 when S holds no number
	public int getVal() {
		try {
			return Integer.parseInt(S);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void render(Graphics2D g, Color c) {
		g.setColor(c);
		g.fill(R);
		g.setColor(Color.black);
		g.drawString(S, R.x + 4, R.y + 18);
		if (FOCUS) {
			g.setColor(Color.white);
			g.draw(R);
		}
	}

	public void process(MouseEvent e) {
		FOCUS = R.contains(e.getPoint());
	}

	// digits append, backspace deletes, and a leading '-' only when sign is true
	public void processKey(boolean sign, KeyEvent e) {
		if (!FOCUS) {
			return;
		}
		char c = e.getKeyChar();
		if (Character.isDigit(c)) {
			S = S + c;
		}
		if (c == '\b' && S.length() > 0) {
			S = S.substring(0, S.length() - 1);
		}
		if (c == '-' && sign && S.length() == 0) {
			S = "-";
		}
	}
}
