import java.awt.Color;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A PostScript file, name + ".ps". The header maps the plane to the page: the origin 60 points
 * from the left and 400 from the bottom, 30 points a unit.
 */
public class Output {
	File F;

	public Output(String name) {
		F = new File(name + ".ps");
		if (F.getParentFile() != null) {
			F.getParentFile().mkdirs();
		}
		write("%!PS-Adobe-2.0\n60 400 translate 30 30 scale 0.03 setlinewidth\n", false);
	}

	// p as one stroked path in colour c
	public void lineWrite(Path2D.Double p, Color c) {
		StringBuilder S = new StringBuilder(c.getRed() / 255.0 + " " + c.getGreen() / 255.0 + " " + c.getBlue() / 255.0 + " setrgbcolor newpath\n");
		double[] x = new double[6];
		for (PathIterator i = p.getPathIterator(null); !i.isDone(); i.next()) {
			int type = i.currentSegment(x);
			if (type == PathIterator.SEG_MOVETO) {
				S.append(x[0] + " " + x[1] + " moveto\n");
			}
			if (type == PathIterator.SEG_LINETO) {
				S.append(x[0] + " " + x[1] + " lineto\n");
			}
			if (type == PathIterator.SEG_CLOSE) {
				S.append("closepath\n");
			}
		}
		write(S + "stroke\n", true);
	}

	void write(String S, boolean append) {
		try (FileWriter W = new FileWriter(F, append)) {
			W.write(S);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
