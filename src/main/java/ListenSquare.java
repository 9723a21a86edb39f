import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A clickable square. mode is 0 or 1 for the switches of the control panel.
 */
public class ListenSquare extends Rectangle {
	int mode;

	public ListenSquare() {
	}

	public ListenSquare(int x, int y, int w, int h) {
		super(x, y, w, h);
	}

	public int inside(Point X) {
		if (contains(X)) {
			return 1;
		}
		return 0;
	}

	// the small square that opens the documentation
	public void infoRender(Graphics2D g) {
		g.setColor(new Color(255, 220, 0));
		g.fill(this);
		g.setColor(Color.black);
		g.draw(this);
	}
}
