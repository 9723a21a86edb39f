/**
 * The energy bound. The five points are the north pole and the inverse stereographic images of
 * p0..p3, and the energy sums Gamma(d) = sum of ENERGY[u][0] (4-d^2)^ENERGY[u][1] over the ten
 * chordal distances d.
 */
public class EliminateEnergy
{
    /**
     * {1,0} when the least vertex energy, less the summed error, exceeds the TBP energy;
     * else {0, the box with the largest error term}.
     */
    public static int[] main(int[][] ENERGY, Block B)
    {
        double[] E = ERR(ENERGY, B);
        if ( minVertexEnergy(ENERGY, B) - E[0] > TBPenergy(ENERGY) )
            return new int[] {1, 0};
        return new int[] {0, (int)E[1]};
    }

    public static double gamma(int[][] ENERGY, double d)
    {
        double s = 0;
        for ( int u=0;u<3;u++ )
            s += ENERGY[u][0]*Math.pow(4-d*d, ENERGY[u][1]);
        return s;
    }

    public static double TBPenergy(int[][] ENERGY)
    {
        return gamma(ENERGY, 2) + 6*gamma(ENERGY, Math.sqrt(2)) + 3*gamma(ENERGY, Math.sqrt(3));
    }

    /**
     * The inverse stereographic projection (2x, 2y, |z|^2-1)/(1+|z|^2).
     */
    public static double[] sigma(Complex z)
    {
        double n = z.x*z.x + z.y*z.y;
        return new double[] {2*z.x/(1+n), 2*z.y/(1+n), (n-1)/(1+n)};
    }

    public static double energy(int[][] ENERGY, double[][] X)
    {
        double s = 0;
        for ( int i=0;i<X.length;i++ )
            for ( int j=0;j<i;j++ )
            {
                double a = X[i][0]-X[j][0], b = X[i][1]-X[j][1], c = X[i][2]-X[j][2];
                s += gamma(ENERGY, Math.sqrt(a*a + b*b + c*c));
            }
        return s;
    }

    /**
     * The least energy of the 2*4*4*4 configurations that take one vertex of each box, with the
     * north pole.
     */
    public static double minVertexEnergy(int[][] ENERGY, Block B)
    {
        Complex[][] V = new Complex[4][];
        for ( int k=0;k<4;k++ )
            V[k] = B.B[k].toVertices();
        double min = Double.MAX_VALUE;
        double[][] X = new double[5][];
        X[4] = new double[] {0, 0, 1};
        for ( int a=0;a<V[0].length;a++ )
            for ( int b=0;b<V[1].length;b++ )
                for ( int c=0;c<V[2].length;c++ )
                    for ( int d=0;d<V[3].length;d++ )
                    {
                        X[0] = sigma(V[0][a]);
                        X[1] = sigma(V[1][b]);
                        X[2] = sigma(V[2][c]);
                        X[3] = sigma(V[3][d]);
                        min = Math.min(min, energy(ENERGY, X));
                    }
        return min;
    }

    /**
     * Box u's error term 4 L delta. L = sum |c| k 4^k bounds |Gamma'| on [0,2], and delta bounds
     * how far on the sphere a point of the box lies from its nearest vertex: sigma is 2-Lipschitz,
     * so 2 sqrt 2 rad for a square and 2 rad for the segment. Each point meets four pairs.
     */
    public static double ERR(int[][] ENERGY, Block B, int u)
    {
        double L = 0;
        for ( int w=0;w<3;w++ )
            L += Math.abs(ENERGY[w][0])*ENERGY[w][1]*Math.pow(4, ENERGY[w][1]);
        Box X = B.B[u];
        double rad = X.rad()/Math.pow(2, Box.SCALE);
        double delta = 2*rad;
        if ( X.type == 0 ) delta = 2*Math.sqrt(2)*rad;
        return 4*L*delta;
    }

    /**
     * {the sum of the four error terms, the index of the largest}.
     */
    public static double[] ERR(int[][] ENERGY, Block B)
    {
        double[] E = {0, 0};
        double max = -1;
        for ( int u=0;u<4;u++ )
        {
            double a = ERR(ENERGY, B, u);
            E[0] += a;
            if ( a > max )
            {
                max = a;
                E[1] = u;
            }
        }
        return E;
    }
}
