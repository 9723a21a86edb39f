import java.math.BigInteger;

/**
 * Omega holds the normalized configurations. main returns the first rule c in 1..5 that every
 * configuration of the block breaks, or 0. Rules 3 and 5 apply to type 0 only. The bounds are the
 * exact ones of Box, scaled by 2^SCALE.
 */
public class EliminateOutsideOmega
{
    public static int main(int type, Block B)
    {
        Box[] X = B.B;
        // 1: not odd. Reflection in the real axis keeps one of each mirror pair.
        if ( X[1].yMax() + X[3].yMax() < 0 ) return 1;
        // 2: |p0| is the largest norm.
        for ( int k=1;k<4;k++ )
            if ( nearNorm(X[k]).compareTo(farNorm(X[0])) > 0 ) return 2;
        // 3: every |pk| <= 3/2.
        if ( type == 0 )
        {
            BigInteger r = BigInteger.valueOf(3L << (Box.SCALE-1)).pow(2);
            for ( int k=0;k<4;k++ )
                if ( nearNorm(X[k]).compareTo(r) > 0 ) return 3;
        }
        // 4: y(p1) >= y(p2) >= y(p3).
        if ( X[1].yMax() < X[2].yMin() ) return 4;
        if ( X[2].yMax() < X[3].yMin() ) return 4;
        // 5: not in a half-plane.
        if ( type == 0 )
        {
            boolean right = true, up = true, down = true;
            for ( int k=0;k<4;k++ )
                if ( X[k].xMin() <= 0 ) right = false;
            for ( int k=1;k<4;k++ )
            {
                if ( X[k].yMin() <= 0 ) up = false;
                if ( X[k].yMax() >= 0 ) down = false;
            }
            if ( right || up || down ) return 5;
        }
        return 0;
    }

    /**
     * The squared norm of the point of X nearest 0. The segment, type 1, has no height.
     */
    public static BigInteger nearNorm(Box X)
    {
        long r = X.type==1 ? 0 : X.rad();
        return near(X.xMin(), X.xMax()).add(near(X.g.y - r, X.g.y + r));
    }

    public static BigInteger farNorm(Box X)
    {
        long r = X.type==1 ? 0 : X.rad();
        return far(X.xMin(), X.xMax()).add(far(X.g.y - r, X.g.y + r));
    }

    // least square on [a,b]
    static BigInteger near(long a, long b)
    {
        if ( a <= 0 && b >= 0 ) return BigInteger.ZERO;
        return BigInteger.valueOf(Math.min(Math.abs(a), Math.abs(b))).pow(2);
    }

    static BigInteger far(long a, long b)
    {
        return BigInteger.valueOf(Math.max(Math.abs(a), Math.abs(b))).pow(2);
    }
}
