public class TaylorSeries
{
    /**
     * The series about s = 0 of the power combo X through degree 20, from
     * b^(s/2) = sum of (s ln b / 2)^n / n!.
     */
    public static Poly1 main(long[] X)
    {
        double[] a = new double[21];
        for ( int b=0;b<3;b++ )
        {
            double h = Math.log(PowerCombo.BASE[b])/2;
            for ( int i=0;i<3;i++ )
            {
                double t = X[3*b+i];
                for ( int n=0;n+i<a.length;n++ )
                {
                    a[n+i] += t;
                    t = t*h/(n+1);
                }
            }
        }
        return new Poly1(a);
    }
}
