/*
 * Checks two numeric routines. Debugger.reconstructGamma must match the numerical gamma within a
 * relative 1e-9 at two sample points. The degree-20 series from TaylorSeries for row 13 of the
 * data must agree with a direct evaluation of that row at s = 0.05.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PowerComboTest
{
    @Test
    public void reconstructionMatchesGamma()
    {
        double[][] T = { {6.5, 0.02}, {15.048828125, 0.6} };
        for ( double[] t : T )
        {
            double g = Debugger.gammaNumerical(t[0], t[1]);
            assertEquals(g, Debugger.reconstructGamma(t[0], t[1]), 1e-9*g);
        }
    }

    @Test
    public void taylorSeriesOfARow()
    {
        long[] X = Data.data()[13];
        double s = 0.05;
        double v = 0;
        for ( int b=0;b<3;b++ )
            for ( int i=0;i<3;i++ )
                v += X[3*b+i]*Math.pow(s, i)*Math.pow(PowerCombo.BASE[b], s/2);
        double[] a = TaylorSeries.main(X).a;
        double u = 0;
        // Horner's rule, starting from the degree-20 coefficient.
        for ( int n=a.length-1;n>=0;n-- )
            u = u*s + a[n];
        assertEquals(v, u, 1e-9*Math.abs(v));
    }
}
