/**
 * The sum over the bases b = 3, 4, 6 of (c_b0 + c_b1 s + c_b2 s^2) b^(s/2): nine integers, three
 * for each base in that order. L and R bound an interval of s, 0 <= L <= R.
 */
public class PowerCombo
{
    static final long[] BASE = {3, 4, 6};
    long[] C;
    BigRational L, R;

    public PowerCombo(long[] C)
    {
        this.C = C;
    }

    /**
     * Each term c s^i b^(s/2) grows with s, so on [L,R] it is at least c L^i b^(L/2) when c >= 0
     * and at least c R^i b^(R/2) when c < 0, with the powers bounded below and above.
     */
    public BigRational evaluateLower()
    {
        BigRational half = new BigRational(1, 2);
        BigRational sum = new BigRational(0);
        for ( int b=0;b<3;b++ )
        {
            BigRational A = new BigRational(BASE[b]);
            BigRational low = Energy.powerUnder(A, L.multiply(half));
            BigRational high = Energy.powerOver(A, R.multiply(half));
            for ( int i=0;i<3;i++ )
            {
                BigRational c = new BigRational(C[3*b+i]);
                if ( C[3*b+i] >= 0 )
                    sum = sum.add(c.multiply(BigRational.power(L, i)).multiply(low));
                else
                    sum = sum.add(c.multiply(BigRational.power(R, i)).multiply(high));
            }
        }
        return sum;
    }
}
