/**
 * Too near the triangular bipyramid: every vertex of box k lies within 1/64 of t_k, for one of
 * the two forms of TBP in Omega. A disk is convex, so the vertices decide.
 */
public class EliminateInsideOmega0
{
    public static boolean main(Block B)
    {
        double a = Math.sqrt(3);
        Complex[][] T = {
            // an apex at infinity: t = (1, w, 0, conj w), w = exp(2 pi i/3)
            { new Complex(1,0), new Complex(-0.5,a/2), new Complex(0,0), new Complex(-0.5,-a/2) },
            // an equatorial point at infinity: t = (1, i/sqrt 3, -1, -i/sqrt 3)
            { new Complex(1,0), new Complex(0,1/a), new Complex(-1,0), new Complex(0,-1/a) }
        };
        for ( int n=0;n<2;n++ )
            if ( near(B, T[n]) ) return true;
        return false;
    }

    public static boolean near(Block B, Complex[] t)
    {
        for ( int k=0;k<4;k++ )
        {
            Complex[] V = B.B[k].toVertices();
            for ( int i=0;i<V.length;i++ )
                if ( Math.hypot(V[i].x-t[k].x, V[i].y-t[k].y) >= 1.0/64 ) return false;
        }
        return true;
    }
}
