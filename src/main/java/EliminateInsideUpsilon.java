/**
 * Too near the square pyramids with their apex at infinity, p1 = i p0, p2 = -p0, p3 = -i p0:
 * every vertex c of box k lies within 1/64 of i^k e, for every vertex e of box 0.
 */
public class EliminateInsideUpsilon
{
    public static boolean main(Block B)
    {
        Complex[] E = B.B[0].toVertices();
        for ( int k=1;k<4;k++ )
        {
            Complex[] C = B.B[k].toVertices();
            for ( int i=0;i<E.length;i++ )
            {
                // i^k times e
                Complex e = new Complex(E[i]);
                for ( int n=0;n<k;n++ )
                    e = new Complex(-e.y, e.x);
                for ( int j=0;j<C.length;j++ )
                    if ( Math.hypot(C[j].x-e.x, C[j].y-e.y) >= 1.0/64 ) return false;
            }
        }
        return true;
    }
}
