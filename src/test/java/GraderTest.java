/*
 * Drives the block grader through one static Manager. Each case builds a Block of four boxes,
 * installs it as the Manager's current block, recomputes the results and reads the text array T.
 * The cases cover the initial block failing on size, five blocks accepted with a named reason,
 * blocks near the TBP and FP configurations, and the energy bound with its term breakdown. A last
 * test checks DebugSupport's random boxes and points, its box and segment lookup, and its interval
 * containment test.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class GraderTest
{
    /**
     * Every test shares this Manager; grade replaces its block before each recomputation, so a
     * case reads only results for the block it set.
     */
    static Manager M = new Manager();

    // boxes 0..3 at depth k around the points z, box 0 a segment
    static Block block(int k, double[][] z)
    {
        Block B = Block.initialBox();
        for ( int i=0;i<4;i++ )
            B.B[i] = new Box(new Complex(z[i][0], z[i][1]), k, i==0 ? 1 : 0);
        return B;
    }

    static String[] grade(Block B)
    {
        // T is valid only after getResults, which rebuilds it from the block set just above.
        M.P.B = B;
        M.G.getResults();
        return M.G.T;
    }

    @Test
    public void initialBlockFailsOnSize()
    {
        // The unsplit starting block fails in slot 0 with code 1.
        assertEquals("fail 1", grade(Block.initialBox())[0]);
    }

    @Test
    public void blocksOutsideOmega()
    {
        double[][][] Z = {
            { {1, 0}, {0.5, -0.5}, {0, 0}, {-0.5, -0.5} },
            { {0.5, 0}, {0, 1}, {0, 0}, {0, -0.3} },
            { {1.8, 0}, {0, 1}, {-0.5, 0}, {0, -1} },
            { {1, 0}, {0.2, 0}, {0, 0.5}, {-0.5, 0.1} },
            { {1, 0}, {0.5, 0.5}, {0.5, 0}, {0.5, -0.5} } };
        // W[c] is the reason expected for Z[c]: slot 0 reads "yes", slot 1 joins "yes: " with the
        // reason, and PASS is set.
        String[] W = { "odd configuration", "norms disordered", "outside 3/2 disk",
                       "Ycoords disordered", "in halfplane" };
        for ( int c=0;c<5;c++ )
        {
            assertEquals("yes", grade(block(4, Z[c]))[0]);
            assertEquals("yes: " + W[c], M.G.T[1]);
            assertTrue(M.G.PASS);
        }
        // a negative coefficient gives type 1, which skips rules 3 and 5
        assertEquals(0, EliminateOutsideOmega.main(1, block(4, Z[2])));
        assertEquals(0, EliminateOutsideOmega.main(1, block(4, Z[4])));
        // The returned code matches the case position plus one: Z[3], the disordered y
        // coordinates, still gives 4 under type 1.
        assertEquals(4, EliminateOutsideOmega.main(1, block(4, Z[3])));
    }

    @Test
    public void blocksNearTBPAndFP()
    {
        double a = Math.sqrt(3);
        // Z[0] puts three points on the cube roots of unity and one at the origin, while Z[1] is
        // the rhombus with vertices at ±1 and ±i/√3.
        double[][][] Z = {
            { {1, 0}, {-0.5, a/2}, {0, 0}, {-0.5, -a/2} },
            { {1, 0}, {0, 1/a}, {-1, 0}, {0, -1/a} } };
        for ( int n=0;n<2;n++ )
        {
            assertEquals("---", grade(block(9, Z[n]))[1]);
            assertEquals("pass", M.G.T[2]);
        }
        // one depth coarser, the vertices lie farther than 1/64 from TBP
        assertEquals("---", grade(block(5, Z[1]))[2]);
        // At depth 9 the unit square's four vertices pass the check reported in slot 3.
        assertEquals("pass", grade(block(9, new double[][] { {1, 0}, {0, 1}, {-1, 0}, {0, -1} }))[3]);
    }

    @Test
    public void energyBound()
    {
        // Boxes 1 and 2 sit at the same point (0, 0.5), yet slot 5 passes and PASS stays true.
        assertEquals("pass", grade(block(9, new double[][] { {1, 0}, {0, 0.5}, {0, 0.5}, {-0.5, -0.5} }))[5]);
        assertTrue(M.G.PASS);
        grade(block(4, new double[][] { {1, 0}, {0.3, 0.8}, {-0.9, 0.1}, {0.2, -0.7} }));
        assertEquals("fail 1", M.G.T[5]);
        assertFalse(M.G.PASS);
        // On a failing bound slots 6 to 13 are all filled, and slot 12 equals slot 6 minus the
        // four terms in slots 7 to 10.
        for ( int u=6;u<14;u++ )
            assertFalse(M.G.T[u].isEmpty());
        double E = 0;
        for ( int u=7;u<11;u++ )
            E += Double.parseDouble(M.G.T[u]);
        assertEquals(Double.parseDouble(M.G.T[6]) - E, Double.parseDouble(M.G.T[12]), 1e-9);
        assertEquals(195, Double.parseDouble(M.G.T[13]), 1e-9);
        // Sizing the grader to match the 500 by 480 image lets pixel (340, 80) be compared with
        // colour 1 of GraphicsHelp.
        M.G.setSize(500, 480);
        BufferedImage I = new BufferedImage(500, 480, BufferedImage.TYPE_INT_RGB);
        M.G.drawText(I.createGraphics());
        assertEquals(GraphicsHelp.colors()[1].getRGB(), I.getRGB(340, 80));
    }

    @Test
    public void debugSupportBoxesAndPoints()
    {
        // randomBlock3 gives depth-5 boxes with type 1 only on box 0, and getRandom picks a point
        // within 1/64 of each centre, with the first point on the real axis.
        Block B = DebugSupport.randomBlock3();
        Complex[] P = DebugSupport.getRandom(B);
        for ( int i=0;i<4;i++ )
        {
            Box X = B.B[i];
            assertEquals(5, X.k);
            assertEquals(i==0 ? 1 : 0, X.type);
            assertTrue(Math.abs(P[i].x - X.z.x) <= 1.0/64 && Math.abs(P[i].y - X.z.y) <= 1.0/64);
        }
        assertEquals(0, P[0].y, 0);
        // Index pair {3, 1} gives a depth-0 box centred at (0.5, 0.5), whose integer coordinate
        // g.x is 2^(SCALE−1).
        Box X = DebugSupport.getBox(new int[] {3, 1});
        assertEquals(0, X.k);
        assertEquals(0.5, X.z.x, 0);
        assertEquals(0.5, X.z.y, 0);
        assertEquals(X.g.x, 1L << (Box.SCALE-1));
        assertEquals(0.25, DebugSupport.getSegment(new int[] {0, 0}).z.x, 0);

        // V starts at the origin and every interval of W has r = 1, so V lies inside until one
        // coordinate is moved to 1.5.
        Vector V = new Vector();
        IntervalVector W = new IntervalVector();
        for ( int i=0;i<3;i++ )
        {
            W.x[i] = new Interval();
            W.x[i].r = 1;
        }
        assertTrue(DebugSupport.inside(V, W));
        V.x[2] = 1.5;
        assertFalse(DebugSupport.inside(V, W));
    }
}
