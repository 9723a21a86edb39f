/*
 * Checks the messages filled by Debugger.main, and EnergyTest on hand-built boxes in both modes.
 * It also compares the exact and floating theta bounds at one point.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class RieszEnergyTest
{
    @Test
    public void debugSquareFillsTheMessages()
    {
        Manager M = new Manager();
        Debugger.main(M);
        assertEquals("debugger", M.C.MESSAGE[0]);
        String[] S = M.C.MESSAGE[2].split("\\s+");
        assertEquals(Double.parseDouble(S[1]), M.C.EXPONENT, 0);
        for ( int i=3;i<5;i++ )
        {
            String[] T = M.C.MESSAGE[i].split("\\s+");
            // In messages 3 and 4 the exact value is third from the end and the approximation
            // second from the end, and the two must agree to a relative 1e-9.
            double exact = Double.parseDouble(T[T.length-3]);
            double approx = Double.parseDouble(T[T.length-2]);
            assertEquals(approx, exact, 1e-9*approx);
        }
    }

    static Box box(double s0, double s1, double x0, double x1, double y0, double y1)
    {
        Box B = new Box();
        // Box bounds are fixed-point with 65536 as one, so each bound is scaled by 2^16 and
        // truncated.
        B.S0 = (long)(s0*65536);
        B.S1 = (long)(s1*65536);
        B.X0 = (long)(x0*65536);
        B.X1 = (long)(x1*65536);
        B.Y0 = (long)(y0*65536);
        B.Y1 = (long)(y1*65536);
        return B;
    }

    @Test
    public void energyTestBoxes()
    {
        double h = 1.0/64;
        Box away = box(12, 12.25, 0.5, 0.5+h, 0.5, 0.5+h);
        // wall spans s from 12.5 to 13.5, while away covers only 12 to 12.25 at the same position.
        Box wall = box(12.5, 13.5, 0.5, 0.5+h, 0.5, 0.5+h);
        // tbp spans x from 63/64 to 1 and y from 36/64 ≈ 0.5625 to 37/64 ≈ 0.578, which encloses
        // 1/√3 ≈ 0.5774.
        Box tbp = box(12, 12.25, 63*h, 1, 36*h, 37*h);
        for ( int mode=0;mode<2;mode++ )
        {
            assertTrue(EnergyTest.main(mode, away));
            assertFalse(EnergyTest.main(mode, wall));
            assertFalse(EnergyTest.main(mode, tbp));
        }
        // the exact bounds hold at the TBP itself: x = 1, y = 1/sqrt 3
        BigRational T = Energy.theta(12*65536, 65536, 37838);
        // In 65536 units the arguments are s = 12, x = 1 and y = 37838 ≈ 0.57736; the exact theta
        // must be below the floating one.
        assertTrue(T.toDouble() < EnergyFloat.theta(12*65536, 65536, 37838));
        assertTrue(Energy.theta(12*65536, 65536, 65536).isPositive());
    }
}
