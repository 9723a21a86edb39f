/*
 * Compares numerically fitted gamma polynomials against an interpolation built from exact power
 * combos, prints the Taylor series of a stored data row, and shows random energy comparisons in a
 * Manager's message lines. The console entry picks main() or main(p), while main(Manager) writes
 * to that Manager's canvas messages and sets its exponent. Random inputs are fixed-point integers
 * over 65536, so the exact BigRational energy routines and the float ones receive the same values.
 */
import java.math.BigDecimal;

public class Debugger
{
    // the console start: no argument runs main(), a number p runs main(p)
    public static void main(String[] args)
    {
        if ( args.length == 0 ) main();
        else main(Integer.parseInt(args[0]));
    }

    public static void main()
    // make a random exponent s and compare the numerical value with what the
    // interpolation method would give.
    {
        double u = Math.random();
        // s is uniform on [6,16); t stays at 0.02, which reconstructGamma maps to segment 0.
        double s = 6.0*(1-u) + 16.0*u;
        double t = 0.02;
        double G1 = gammaNumerical(s,t);
        double G2 = reconstructGamma(s,t);
        System.out.println( "-------DEBUG--------" );
        System.out.println( "s: " + s );
        System.out.println( "t: " + t );
        System.out.println( "gamma numerical   : " + G1 );
        System.out.println( "gamma reconstruct : " + G2 );
        System.out.println( "--------------------" );
    }
    
    public static double gammaNumerical(double s, double t)
    {
        long G1[][] = gamma1Data();
        long G2[][] = gamma2Data();
        long G3[][] = gamma3Data();       
        double g1 = extractValue(G1, s, t);
        double g2 = extractValue(G2, s, t);
        double g3 = extractValue(G3, s, t);
        double s2 = s/2.0;
        // The weights 3^(s/2), 4^(s/2) and 6^(s/2) equal sqrt3^s, 2^s and sqrt6^s.
        return Math.pow(3.0,s2)*g1 + Math.pow(4.0,s2)*g2 + Math.pow(6.0,s2)*g3;
    }
    
    public static double extractValue(long[][] G, double x, double y)
    {
        double[] data = new double[G.length*G[0].length];
        int L = 0;
        // The loops fix the shape at 3 by 8, so G must have at least that many entries; the sum is
        // the polynomial with coefficient G[i][j] on x^i y^j.
        for ( int i=0;i<3;i++ )
            for ( int j=0;j<8;j++ )
            {
                data[L++] = G[i][j]*Math.pow(x,i)*Math.pow(y,j);
            }
        double value = 0;
        for ( int i=0;i<data.length;i++ )
            value += data[i];
        return value;
    }
    
    public static long[][] gamma1Data()
    {
        long[][] x = {
            {-546840,-1800480,99720,-397440,-234600,-33120,173880,-22080 },
            { 18366,  17112,80766, 24288,  18630,11592,  4830, -1104 },
            {     0,      0,    0,     0,     0,    0,     0,     0}
        };
        return x;
    }
    
    public static long[][] gamma2Data()
    {
        long[][] x = {
            { -345600, -1576320,  -509760,  -760320, -448800,  -63360, 332640,  -42240 },
            { -199296,  -698784,    75216,  -149376,  -79960,    5856, 94920,  -12992 },
            {    7104,      8432,   33960,    11968,    9180,    5712, 2380,    - 544 }
        };
        return x;
    }
    
    public static long[][] gamma3Data()
    {
        long[][] x = {
            { 892440, 3376800, 410040, 1157760,  683400,   96480, -506520,   64320 },
            { -73350, -246888,-228942, -165792, -110370,  -41688,   27510,   -2064 },
            {   1473,    4092,  10557,    5808,    4455,    2772,    1155,     -264 }
        };
        return x;
    }
    
    public static double reconstructGamma(double s, double t8)
    {
        // 4*t8 is split into an integer segment a and a fraction t in [0,1); t8=0.3 gives a=1 and
        // t=0.2.
        int a = (int)Math.floor(4*t8);
        double t = 4*t8-a;
        return reconstructGamma(a,s,t);
    }
    
    public static double reconstructGamma(int a, double s, double t)
    // t in [0,1].
    {
        int p = 8*a;
        // The cast truncates, so a positive s is rounded down to a multiple of 1/1024; s=6.3
        // becomes 6451/1024.
        long s2 = (long)(Math.pow(2.0,10)*s);
        long s3 = (long)(Math.pow(2.0,10));
        BigRational r = new BigRational(s2,s3);
        PowerCombo PC[] = new PowerCombo[8];
        double z[] = new double[8];
        for ( int i=0;i<8;i++ )
        {
            PC[i] = PowerComboExtract.extractBig(p+i);
            // Both L and R get their own copy of r, and the eight combos p through p+7 are the
            // ones for segment a.
            PC[i].L = new BigRational(r);
            PC[i].R = new BigRational(r);
            z[i] = PC[i].evaluateLower().toDouble();
        }
        double[] y = new double[8];
        y[0] = z[0];
        // Differencing z makes the coefficient of t^i equal z[i]-z[i-1], with z[0] alone as the
        // constant term.
        for ( int i=1;i<y.length;i++ )
            y[i] = z[i]-z[i-1];
        double u = 0;
        for ( int i=0;i<y.length;i++ )
        {
            double x = y[i];
            x = x*Math.pow(t,i);
            u+=x;
        }
        u = u/4096.0;  // note the scaling
        return u;
    }
    
    public static void main(int p)
    {
        long[] X = Data.data()[p];
        System.out.println("---------------------");
        System.out.println("power combo");
        for ( int j=0;j<X.length;j++ )
        {
            System.out.print(X[j] + "   ");
        }
        System.out.println("");
        System.out.println("series (numerical)");
        Poly1 P1 = TaylorSeries.main(X);
        P1.printN();
        P1.print();
        System.out.println("---------------------");
    }
    
    public static void main(Manager M)
    // do random tests
    {
        long R = randomXY();
        long Rx = randomXY();
        long Ry = randomExponent();
        double Rt = 65536;
        // Dividing by 65536 turns the fixed-point values into coordinates; 49152 becomes 0.75.
        double R1 = R/Rt;
        double Rx1 = Rx/Rt;
        double Ry1 = Ry/Rt;
        M.C.MESSAGE[0] = "debugger";
        M.C.MESSAGE[1] = "unscaled(S,X,Y)  " + Ry + "   " + R + "   " + Rx;
        M.C.MESSAGE[2] = "coords(S,X,Y)  " + Ry1 + "   " + R1 + " " + Rx1;
        
            BigRational e1 = Energy.energyUnder(Ry,R,Rx);
            double e1a = EnergyFloat.energy(Ry,R,Rx);
            // The exact energies are rounded to 14 digits only for display beside the float
            // results.
            BigDecimal zz1 = e1.toBigDecimal(14);
            M.C.MESSAGE[3] = "energy: " + zz1.toString() + "   " + e1a + " float";
            
            BigRational e3 = Energy.energyTBPOver(Ry);
            double e4a = EnergyFloat.energyTBP(Ry);
            BigDecimal zz3 = e3.toBigDecimal(14);
            M.C.MESSAGE[4] = "energy TBP: " + zz3.toString() + "   " + e4a + " float";            
        
        M.C.setParameter(Ry1);
        M.repaint();
    }
    
    public static long randomXY()
    // a number between 0.5 and 1.0
    {
        // a is 32768 and b runs from 0 to 32767, so the result over 65536 lies in [0.5,1).
        long a = 32*32*32;
        long b = (long)(32*32*32*Math.random());
        return a+b;
    }
    
    public static long randomExponent()
    // on this range, 12 <= s < 16.
    {
        int k = (int)(256*Math.random());
        // k/64 steps by 1/64 from 12 up to 15.984375, and times 65536 it is exactly 786432+1024k.
        double t = 1.0*k/64.0 + 12.0;
        return (long)(t*65536);
    }
}
