import java.math.BigDecimal;
import java.math.BigInteger;

public class BigRational
{
    BigInteger P;
    BigInteger Q;

    //constructors
    public BigRational()
    {
    }

    public BigRational(long a, long b)//if bigrational is a ratio of two longs
    {
        P = BigInteger.valueOf(a);
        Q = BigInteger.valueOf(b);
    }

    public BigRational(long a)//if bigrational is a long, i.e. denominator is 1
    {
        P = BigInteger.valueOf(a);
        Q = new BigInteger("1");
    }

    public BigRational(BigRational x)//deep copy for bigrationals
    {
        P = new BigInteger(x.P.toString());
        Q = new BigInteger(x.Q.toString());
    }

    public BigRational(BigInteger a, BigInteger b)//from two biginteger numerator and denominator, not lowest terms
    {
        P = new BigInteger(a.toString());
        Q = new BigInteger(b.toString());
    }

    public BigRational(String a, String b)//from two biginteger-string numerator and denominator, not lowest terms
    {
        P = new BigInteger(a);
        Q = new BigInteger(b);
    }

    //rational identities
    public BigRational add(BigRational x)//addition
    {
        BigRational y = new BigRational();
        y.Q = this.Q.multiply(x.Q);
        y.P =this.P.multiply(x.Q);
        y.P=y.P.add(this.Q.multiply(x.P));
        y.reduce();
        return y;
    }

    public BigRational average(BigRational x)//average
    {
        BigRational y = this.add(x);
        // add has already reduced the sum, so doubling Q needs a second reduce: 1/2 + 3/2 gives
        // 2/1, then 2/2, then 1/1.
        y.Q = y.Q.multiply(new BigInteger("2"));
        y.reduce();
        return y;
    }

    public BigRational subtract(BigRational x)//subtraction
    {
        BigRational y = new BigRational();
        y.Q = this.Q.multiply(x.Q);
        y.P =this.P.multiply(x.Q);
        y.P=y.P.subtract(this.Q.multiply(x.P));
        y.reduce();
        return y;
    }

    public BigRational multiply(BigRational x)//multiply
    {
        BigRational y = new BigRational();
        y.Q = this.Q.multiply(x.Q);
        y.P = this.P.multiply(x.P);
        y.reduce();
        return y;
    }

    public BigRational divide(BigRational x)//divide
    {
        BigRational y = new BigRational();
        y.Q =this.Q.multiply(x.P);
        y.P = this.P.multiply(x.Q);
        y.reduce();
        return y;
    }

    /**
     * The sign is left wherever it falls, so 6/-4 becomes 3/-2. A 0/0 value makes the gcd zero and
     * throws ArithmeticException.
     */
    public void reduce()//get bigrational into lowest terms
    {
        BigInteger p = this.P;
        BigInteger q = this.Q;

        BigInteger g = p.gcd(q);//calculating gcd of (p,q)

        p = p.divide(g);//dividing p and q by gcd
        q = q.divide(g);

        this.P = p;//reinitializing p and q back into the bigrational
        this.Q = q;
    }

    /**
     * This overloads Object.equals rather than overriding it. Values compare by difference, so an
     * unreduced 2/4 equals 1/2.
     */
    public boolean equals(BigRational x)//compare two bigrationals
    {
        if (this.subtract(x).isZero())
        {return true;}
        else
        {return false;}
    }

    //integer identities associated to bigrational
    public boolean isZero()//is number zero?
    {
        // Only the numerator decides zero; the denominator is not checked.
        if (P.signum()==0)
        {
            return true;
        }

        else
        {
            return false;
        }
    }

    public boolean isPositive()//is bigrationals positive?
    {
        // After reduce the sign may sit in either part, so the product of both signums gives the
        // true sign.
        if (P.signum()*Q.signum()==1)
        {
            return true;
        }

        else
        {
            return false;
        }
    }

    public boolean isNegative()//is bigrational negative?
    {
        if (P.signum()*Q.signum()==-1)
        {
            return true;
        }

        else
        {
            return false;
        }
    }

    /**
     * The result is not reduced, and zero gives a zero denominator with no error here.
     */
    public BigRational invert()//1 over the bigrational
    {
        BigRational x = new BigRational(Q,P);
        return x;
    }

    public BigRational negate()//negation
    {
        BigRational x = new BigRational(0, 1);
        return x.subtract(this);
    }

    //comparisons, signum, etc.
    public static BigRational min(BigRational x, BigRational y)//minimum
    {
        // Ties return y, and the argument object itself is returned, not a copy.
        if (x.subtract(y).isNegative())
        {return x;}
        else
        {return y;}
    }

    public static BigRational max(BigRational x, BigRational y)//maximum
    {
        // Ties return x.
        if (x.subtract(y).isNegative())
        {return y;}
        else
        {return x;}
    }

    public static BigRational power(BigRational x, int n)
    {
        if (n >= 0)
        {return powerBasic(x,n);}

        // For Integer.MIN_VALUE, -n overflows and stays negative, so the loop runs zero times and
        // the result is 1/1.
        return powerBasic(x,-n).invert();
    }

    public static BigRational powerBasic(BigRational x, int n)
    {
        BigRational S = new BigRational(1,1);
        for (int j=0; j<n; j++)
        {S=S.multiply(x);}
        return S;
    }

    public static BigRational factorial(int n)
    {
        BigRational S = new BigRational(1,1);
        for (int k=1; k<=n; k++)
        {S=S.multiply(new BigRational(k,1));}
        return S;
    }

    /**
     * A negative factorial argument acts as 1, so k > n raises no error: choose(3,5) is 6/120 =
     * 1/20.
     */
    public static BigRational choose(int n, int k)
    {
        return factorial(n).divide(factorial(k).multiply(factorial(n-k)));
    }

    public double toDouble()
    {
        // Magnitudes below 1e-30 become zero before the double conversion.
        int n = 30;//number of decimal places
        BigDecimal x = this.toBigDecimal(n);
        return x.doubleValue();
    }

    public BigDecimal toBigDecimal(int n)
    {
        BigDecimal P = new BigDecimal(this.P);
        BigDecimal Q = new BigDecimal(this.Q);
        BigDecimal R = P.divide(Q,n,BigDecimal.ROUND_HALF_DOWN);//division to n decimal places

        return R;
    }

    //printers
    public void print()//print as numerator/denominator
    {
        System.out.print(this.P.toString() +"/"+this.Q.toString());
    }

    public void println()
    {
        System.out.println(this.P.toString() +"/"+this.Q.toString());
    }

    public String string()
    {
        return this.P.toString() +"/"+this.Q.toString();
    }

    public void printN()//print to 30 decimal places
    {
        String s = this.toBigDecimal(30).toString();

        System.out.print(s);
    }

    public void printlnN()//println to 30 decimal places
    {
        String s = this.toBigDecimal(30).toString();

        System.out.println(s);
    }

    public static int testPow(BigRational A, BigRational B, BigRational X)//with B = p/q, returns the sign of Aq^p*Xp^q - Ap^p*Xq^q, comparing A^B with X
    {
        BigInteger Ap = A.P;
        BigInteger Aq = A.Q;
        BigInteger Xp = X.P;
        BigInteger Xq = X.Q;
        BigInteger Bp = B.P;
        BigInteger Bq = B.Q;

        // intValue keeps only the low 32 bits, and pow throws on a negative exponent, so both
        // parts of B must be nonnegative ints.
        int tp = Bp.intValue();
        int tq = Bq.intValue();

        BigInteger numA = Ap.pow(tp);
        BigInteger denA = Aq.pow(tp);
        BigInteger numX = Xp.pow(tq);
        BigInteger expr = numA.multiply(Xq.pow(tq));

        // Example: A=4, B=1/2, X=3 gives 1*3 - 4*1 = -1, so X is below A^B = 2. The sign is only
        // meaningful with positive denominators.
        return denA.multiply(numX).subtract(expr).signum();
    }
}
