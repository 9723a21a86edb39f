import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * A horizontal slider: val runs from min at the left end to max at the right end.
 */
public class Lever {
	int val;
	int min;
	int max;
	Rectangle R;

	public Lever(int x, int y, int w, int min, int max, int val) {
		R = new Rectangle(x, y, w, 20);
		this.min = min;
		this.max = max;
		this.val = val;
	}

	public void render(Graphics2D g, Color c) {
		int x = R.x + R.width * (val - min) / (max - min);
		g.setColor(Color.gray);
		g.drawLine(R.x, R.y + 10, R.x + R.width, R.y + 10);
		g.setColor(c);
		g.fillRect(x - 4, R.y, 8, 20);
		g.drawString("" + val, R.x + R.width + 10, R.y + 15);
	}

	// moves val to the pointer when pressed or dragged on the lever
	public void process(MouseEvent e) {
		if (R.contains(e.getPoint())) {
			val = min + Math.round((float) (e.getX() - R.x) * (max - min) / R.width);
		}
	}
}
