/*
 * Shows the four boxes of block B in the GraphicsHelp colours, drawn through the inherited
 * ScaleCanvas transform. A left click finds the vertex of box Block.sub(B) nearest the clicked
 * plane point and replaces B with the block subdivided there. A right click calls scaleUp at the
 * pixel with +1 and a middle click with -1. Each click ends with M.repaint(), and M is assigned by
 * Manager after construction.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * The block view. A left click subdivides the box that Block.sub names toward its vertex nearest
 * the click; right and middle clicks zoom in and out.
 */
public class BlockCanvas extends ScaleCanvas implements MouseListener {
	Manager M;
	Block B;

	public BlockCanvas() {
		super();
		this.addMouseListener(this);
		setScales(250, 240, 100);
		B = Block.initialBox();
	}

	public Block getBlock() {
		return B;
	}

	public void paint(Graphics g1) {
		Graphics2D g = (Graphics2D) g1;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(new Color(30, 30, 30));
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setStroke(new BasicStroke(2.0f));
		Color[] C = GraphicsHelp.colors();
		for (int i = 0; i < 4; i++) {
			g.setColor(C[i]);
			g.draw(transform(B.B[i].toPath()));
		}
		g.setStroke(new BasicStroke(1.0f));
	}

	public void mouseClicked(MouseEvent e) {
		MouseData d = MouseData.process(e);
		if (d.mode == 1) {
			Complex z = toPlane(d.X);
			int p = Block.sub(B);
			Complex[] V = B.B[p].toVertices();
			int q = 0;
			// Strict < keeps the lowest index when two vertices tie.
			for (int i = 1; i < V.length; i++) {
				if (Math.hypot(V[i].x - z.x, V[i].y - z.y) < Math.hypot(V[q].x - z.x, V[q].y - z.y)) {
					q = i;
				}
			}
			// Box 0 is subdivided from the vertex index alone, while the other boxes also pass
			// their own index.
			if (p == 0) {
				B = B.subdivide1(q);
			} else {
				B = B.subdivide0(p, q);
			}
		}
		if (d.mode == 3) {
			scaleUp(d.X, 1);
		}
		if (d.mode == 2) {
			scaleUp(d.X, -1);
		}
		M.repaint();
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
