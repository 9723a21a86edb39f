public class RandomGenerator
{
    /**
     * p0 is uniform on [0,2] of the real axis, p1 to p3 uniform in the square [-2,2]^2.
     */
    public static Complex[] randomConfig()
    {
        Complex[] P = new Complex[4];
        P[0] = new Complex(2*Math.random(), 0);
        for ( int i=1;i<4;i++ )
            P[i] = new Complex(4*Math.random()-2, 4*Math.random()-2);
        return P;
    }
}
