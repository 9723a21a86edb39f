/**
 * A polynomial in s held as its coefficients. print writes them as one sum and needs a nonempty
 * array, while printN writes one per line.
 */
public class Poly1
{
    // a[i] is the coefficient of s^i
    double[] a;

    public Poly1(double[] a)
    {
        this.a = a;
    }

    public void print()
    {
        String S = "" + a[0];
        for ( int i=1;i<a.length;i++ )
            S = S + " + " + a[i] + " s^" + i;
        System.out.println(S);
    }

    public void printN()
    {
        for ( int i=0;i<a.length;i++ )
            System.out.println(i + ": " + a[i]);
    }
}
