import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Exact bounds of the energies of EnergyFloat, as BigRational. Each power A^B, A = 1/d^2 and
 * B = s/2, is bounded by a rational that BigRational.testPow confirms.
 */
public class Energy
{
    public static BigRational energyUnder(long s, long x, long y)
    {
        BigRational B = new BigRational(s, 2*65536L);
        B.reduce();
        BigRational X = new BigRational(x, 65536L);
        BigRational Y = new BigRational(y, 65536L);
        BigRational X2 = X.multiply(X);
        BigRational Y2 = Y.multiply(Y);
        BigRational U = X2.add(new BigRational(1));
        BigRational V = Y2.add(new BigRational(1));
        BigRational four = new BigRational(4);
        BigRational sixteen = new BigRational(16);
        // reciprocals of the squared distances, in the order of EnergyFloat
        BigRational[] A = { U.divide(four), V.divide(four),
                            U.multiply(U).divide(sixteen.multiply(X2)),
                            V.multiply(V).divide(sixteen.multiply(Y2)),
                            U.multiply(V).divide(four.multiply(X2.add(Y2))) };
        int[] N = {2, 2, 1, 1, 4};
        BigRational E = new BigRational(0);
        for ( int i=0;i<5;i++ )
            E = E.add(new BigRational(N[i]).multiply(powerUnder(A[i], B)));
        return E;
    }

    public static BigRational energyTBPOver(long s)
    {
        BigRational B = new BigRational(s, 2*65536L);
        B.reduce();
        BigRational E = powerOver(new BigRational(1, 4), B);
        E = E.add(new BigRational(6).multiply(powerOver(new BigRational(1, 2), B)));
        E = E.add(new BigRational(3).multiply(powerOver(new BigRational(1, 3), B)));
        return E;
    }

    public static BigRational theta(long s, long x, long y)
    {
        return energyUnder(s, x, y).subtract(energyTBPOver(s));
    }

    /**
     * A rational X < A^B, for A > 0 and B = p/q >= 0 in lowest terms.
     */
    public static BigRational powerUnder(BigRational A, BigRational B)
    {
        return power(A, B, -1);
    }

    // A rational X > A^B.
    public static BigRational powerOver(BigRational A, BigRational B)
    {
        return power(A, B, 1);
    }

    /**
     * Steps from the double value of A^B, down for sign -1 and up for sign 1, until testPow gives
     * that sign. The step doubles each time and is never 0, so the loop ends, and a lower bound
     * stops at 0 at the latest.
     */
    static BigRational power(BigRational A, BigRational B, int sign)
    {
        double v = Math.pow(A.toDouble(), B.toDouble());
        double d = Math.abs(v)/(1L << 46) + 1e-300;
        while ( true )
        {
            BigDecimal w = new BigDecimal(Math.max(0, v + sign*d));
            BigRational X = new BigRational(w.unscaledValue(), BigInteger.TEN.pow(w.scale()));
            X.reduce();
            if ( BigRational.testPow(A, B, X) == sign ) return X;
            d = 2*d;
        }
    }
}
