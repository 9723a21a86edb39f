/*
 * Builds a complete Manager at 1500 by 960 pixels, paints it into images and passes it synthetic
 * mouse and key events directly. Each test creates its own Manager and checks one area: panel
 * wiring, the PostScript export, the help text with drag scrolling, field editing that changes a
 * plot, or block subdivision by clicks. The export test writes Output/graph.ps relative to the
 * working directory.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class WorkbenchTest {

	static BufferedImage paint(Component c) {
		BufferedImage I = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		c.paint(I.createGraphics());
		return I;
	}

	static Manager start() {
		Manager M = new Manager();
		M.setSize(1500, 960);
		// doLayout gives the child panels their bounds before painting and before clicks are
		// placed by pixel coordinates.
		M.doLayout();
		return M;
	}

	static MouseEvent click(Component c, int x, int y, int button) {
		// A single unmodified click at (x, y) on c; each test passes it straight to the listener
		// method instead of the event queue.
		return new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, button);
	}

	@Test
	public void managerBuildsAndDraws() {
		Manager M = start();
		assertSame(M, M.C.M);
		assertSame(M, M.P.M);
		assertSame(M, M.K.M);
		assertSame(M, M.G.M);
		assertEquals(5, M.getComponentCount());
		paint(M);
		// Painting ran the grader, and the starting block fails on size.
		assertEquals("fail 1", M.G.T[0]);
		assertNotNull(M.K.getPlots());
	}

	@Test
	public void exportWritesGridAxesAndFourPlots() throws Exception {
		Manager M = start();
		// Clicking inside the export rectangle sets mode 1; the file is produced by the next paint
		// of the plot panel, so any old file is deleted first.
		M.C.mouseClicked(click(M.C, M.C.EXPORT.x + 2, M.C.EXPORT.y + 2, MouseEvent.BUTTON1));
		assertEquals(1, M.C.EXPORT.mode);
		Files.deleteIfExists(Paths.get("Output/graph.ps"));
		paint(M.K);
		String S = new String(Files.readAllBytes(Paths.get("Output/graph.ps")));
		assertTrue(S.startsWith("%!PS"));
		// 190 grid lines and 2 axes of one segment each, then plots 1 to 4 of 1001 points
		assertEquals(196, S.split("stroke").length - 1);
		assertEquals(192 + 4 * 1000, S.split("lineto").length - 1);
		// a singular system gives no plots: grid and axes alone are written
		M.C.ENG[1] = M.C.ENG[0];
		paint(M.K);
		S = new String(Files.readAllBytes(Paths.get("Output/graph.ps")));
		assertEquals(192, S.split("stroke").length - 1);
	}

	@Test
	public void infoSquaresShowTheDocumentationAndDragScrolls() {
		Manager M = start();
		// Pixel (5, 5) of each panel lands on its info square, which loads that panel's text into
		// the help panel.
		M.K.mouseClicked(click(M.K, 5, 5, MouseEvent.BUTTON1));
		assertTrue(M.D.A.startsWith("coefficient plot"));
		M.G.mouseClicked(click(M.G, 5, 5, MouseEvent.BUTTON1));
		assertTrue(M.D.A.startsWith("block grader"));
		MouseAdapter drag = (MouseAdapter) M.D.getMouseListeners()[0];
		// Pressing at y = 100 and dragging to y = 60 shifts the text offset Y1 by −40.
		drag.mousePressed(new MouseEvent(M.D, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 100, 1, false, 1));
		drag.mouseDragged(new MouseEvent(M.D, MouseEvent.MOUSE_DRAGGED, 0, 0, 10, 60, 0, false, 0));
		assertEquals(-40, M.D.Y1);
		paint(M.D);
	}

	@Test
	public void editingAFieldChangesThePlot() {
		Manager M = start();
		Parameter k = M.C.ENG[1].E[0][1];
		double before = M.K.getPlots()[1].getCurrentPoint().getY();
		M.C.mouseClicked(click(M.C, k.R.x + 2, k.R.y + 2, MouseEvent.BUTTON1));
		// After typing '3' and then '-', the text must read "13" and the last point of plot 1 must
		// have moved.
		M.C.keyTyped(new KeyEvent(M.C, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '3'));
		M.C.keyTyped(new KeyEvent(M.C, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '-'));
		assertEquals("13", k.S);
		assertNotEquals(before, M.K.getPlots()[1].getCurrentPoint().getY(), 1e-9);
		// Empty text reads as the value 0.
		k.S = "";
		assertEquals(0, k.getVal());
	}

	@Test
	public void leftClicksSubdivideTheBlock() {
		Manager M = start();
		for (int i = 0; i < 11; i++) {
			// the plane point (0.6, 0.6)
			M.P.mouseClicked(click(M.P, 310, 180, MouseEvent.BUTTON1));
		}
		// Eleven clicks at the same spot leave all four boxes at depth 1, with box 1 centred at
		// (0.75, 0.75) and box 0 at x = 0.75, a block the grader then accepts.
		Block B = M.P.getBlock();
		for (int i = 0; i < 4; i++) {
			assertEquals(1, B.B[i].k);
		}
		assertEquals(0.75, B.B[1].z.x, 1e-12);
		assertEquals(0.75, B.B[1].z.y, 1e-12);
		assertEquals(0.75, B.B[0].z.x, 1e-12);
		paint(M.G);
		assertEquals("yes", M.G.T[0]);
	}
}
