import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;

import javax.swing.JPanel;

/**
 * The view from the plane to pixels: the origin sits at pixel (ORIGINX, ORIGINY), a unit is UNIT
 * pixels, and y points up.
 */
public class ScaleCanvas extends JPanel {
	double ORIGINX;
	double ORIGINY;
	double UNIT;

	public ScaleCanvas() {
		setFocusable(true);
	}

	public void setScales(int x, int y, int z) {
		ORIGINX = x;
		ORIGINY = y;
		UNIT = z;
	}

	public Path2D.Double transform(Path2D.Double p) {
		return new Path2D.Double(p, new AffineTransform(UNIT, 0, 0, -UNIT, ORIGINX, ORIGINY));
	}

	// the plane point under the pixel X
	public Complex toPlane(Point X) {
		return new Complex((X.x - ORIGINX) / UNIT, (ORIGINY - X.y) / UNIT);
	}

	// zoom by 2^n; the plane point under X stays put
	public void scaleUp(Point X, int n) {
		Complex z = toPlane(X);
		UNIT = UNIT * Math.pow(2, n);
		ORIGINX = X.x - z.x * UNIT;
		ORIGINY = X.y + z.y * UNIT;
	}
}
