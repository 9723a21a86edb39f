/**
 * Builds random test data for debugging: integers, vectors, four-box blocks placed by
 * RandomGenerator.randomConfig, boxes reached by replaying subdivision choices, and random points
 * inside boxes chosen by box type; the inside checks test points against closed interval bounds.
 */
public class DebugSupport
{
    public static boolean inside(double x, Interval I)
    {
        if ( x < I.l ) return false;
        if ( x > I.r ) return false;
        return true;
    }
    
    public static boolean inside(Vector V, IntervalVector W)
    {
        for ( int i=0;i<3;i++ )
            if ( !inside(V.x[i],W.x[i]) ) return false;
        return true;
    }
    
    public static int randomInt(int m)
    // on interval [-m,m-1].
    // m is a positive integer here.
    {
        double x = Math.random();
        // x*2m - m lies in [-m,m), so the floor gives -m through m-1; for m=3 and x=0.9, 5.4-3=2.4
        // gives 2.
        int y = (int)Math.floor( x*2*m - m );
        return y;
    }
    
    public static int randomIntPos(int m)
    {
        // The shift and the clamp keep x inside (0,m), so the result runs from 0 to m-1; m=4 with
        // random 0.5 gives 1.9999999 and so 1.
        double x = m*Math.random() - 0.0000001;
        if ( x<=0 ) x = 0.0000001;
        int i = (int)Math.floor(x);
        return i;
    }
    
    public static Vector randomVector(int m)
    {
        Vector V = new Vector();
        for ( int i=0;i<3;i++ )
            V.x[i] = randomInt(m);
        return V;
    }
    
    public static Block randomBlock3()
    {
        int level[] = new int[4];
        for ( int i=0;i<4;i++ )
            level[i] = 3;
        return randomBlock(level);
    }
    
    public static Block randomBlock(int[] LEVEL)
    {
        Block B = new Block();
        int level[] = new int[4];
        for ( int i=0;i<4;i++ )
            level[i] = 2 + LEVEL[i];
        Complex[] P = RandomGenerator.randomConfig();
        // Box 0 is type 1 and the other three are type 0; getRandom picks its sampling method by
        // this type.
        int[] type = {1,0,0,0};
        for ( int i=0;i<4;i++ )
        {
            B.B[i] = new Box(P[i],level[i],type[i]);
        }
        return B;
    }
    
    public static Box getBox(int[] L)
    {
        Box B = Block.initialBox0();
        for ( int i=0;i<L.length;i++ )
            B = B.subdivide0(L[i]);
        return B;
    }
    
    public static Box getSegment(int[] L)
    {
        Box B = Block.initialBox1();
        for ( int i=0;i<L.length;i++ )
            B = B.subdivide1(L[i]);
        return B;
    }
    
    public static Complex[] getRandom(Block B)
    {
        Complex[] P = new Complex[4];
        for ( int i=0;i<4;i++ )
            P[i] = getRandom(B.B[i]);
        return P;
    }
    
    public static Complex getRandom(Box B)
    {
        if ( B.type==1 ) return getRandom1(B);
        else return getRandom0(B);
    }
    
    public static Complex getRandom0(Box B)
    // return a random point in B
    {
        Complex P1[] = B.toVertices();
        double u[] = new double[4];
        double t = 0;
        for ( int i=0;i<4;i++ )
        {
            u[i] = Math.random();
            t += u[i];
        }
        // Normalising makes the weights sum to 1, so the point is a convex combination of the four
        // vertices; weights 0.2,0.4,0.6,0.8 become 0.1,0.2,0.3,0.4.
        for ( int i=0;i<4;i++ )
            u[i] = u[i]/t;
        double x=0,y=0;
        for ( int i=0;i<4;i++ )
        {
            x += u[i]*P1[i].x;
            y += u[i]*P1[i].y;
        }
        Complex Z = new Complex(x,y);
        return Z;
    }
    
    public static Complex getRandom1(Box B)
    // return a random point in B
    {
        Complex P1[] = B.toVertices();
        double t = Math.random();
        // Only vertices 0 and 1 are used and y is set to 0, so the point lies on the real segment
        // between their x values.
        double x = P1[0].x*t + P1[1].x*(1.0-t);
        double y = 0;
        Complex Z = new Complex(x,y);
        return Z;
    }    
}
