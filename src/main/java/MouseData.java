import java.awt.Point;
import java.awt.event.MouseEvent;

public class MouseData {
	// the pixel
	Point X;
	// the button: 1 left, 2 middle, 3 right, 0 none
	int mode;

	public static MouseData process(MouseEvent e) {
		MouseData d = new MouseData();
		d.X = e.getPoint();
		d.mode = e.getButton();
		return d;
	}
}
