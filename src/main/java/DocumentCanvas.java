/*
 * Paints the text A on a pale background, word-wrapped to the panel width less 20 pixels and
 * shifted down by Y1. One adapter serves as both mouse listener and motion listener. A press sets
 * Y0, and each drag adds the move since the last event to Y1.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * The documentation pane: the text wrapped to the width and shifted down by Y1. A drag scrolls
 * it; Y0 is where the drag stands.
 */
public class DocumentCanvas extends JPanel {
	String A = "";
	int Y0;
	int Y1;

	public DocumentCanvas() {
		MouseAdapter drag = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				Y0 = e.getY();
			}

			public void mouseDragged(MouseEvent e) {
				Y1 = Y1 + e.getY() - Y0;
				Y0 = e.getY();
				repaint();
			}
		};
		this.addMouseListener(drag);
		this.addMouseMotionListener(drag);
	}

	/**
	 * The new text shows only on the next paint.
	 */
	public void setExplain(String A) {
		this.A = A;
	}

	public void paint(Graphics g) {
		g.setColor(new Color(250, 250, 235));
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(Color.black);
		FontMetrics F = g.getFontMetrics();
		int y = 20 + Y1;
		for (String line : A.split("\n", -1)) {
			String row = "";
			for (String word : line.split(" ")) {
				// A word wider than the pane still gets a row of its own, because an empty row
				// always takes the next word.
				if (row.length() > 0 && F.stringWidth(row + " " + word) > getWidth() - 20) {
					g.drawString(row, 10, y);
					y = y + F.getHeight();
					row = word;
				} else {
					row = row.length() > 0 ? row + " " + word : word;
				}
			}
			g.drawString(row, 10, y);
			y = y + F.getHeight();
		}
	}
}
