/**
 * The Riesz s-energy, sum of d^-s over the ten pairs, of the north pole and the points x, -x, iy,
 * -iy put on the sphere. s, x and y are 16.16 fixed point.
 */
public class EnergyFloat
{
    public static double energy(long s, long x, long y)
    {
        double S = s/65536.0;
        double X = x/65536.0;
        double Y = y/65536.0;
        double U = 1 + X*X;
        double V = 1 + Y*Y;
        // squared distances: pole to x, pole to iy, x to -x, iy to -iy, x to iy
        double[] D = { 4/U, 4/V, 16*X*X/(U*U), 16*Y*Y/(V*V), 4*(X*X + Y*Y)/(U*V) };
        int[] N = {2, 2, 1, 1, 4};
        double E = 0;
        for ( int i=0;i<5;i++ )
            E += N[i]*Math.pow(D[i], -S/2);
        return E;
    }

    public static double energyTBP(long s)
    {
        double S = s/65536.0;
        return Math.pow(4, -S/2) + 6*Math.pow(2, -S/2) + 3*Math.pow(3, -S/2);
    }

    public static double theta(long s, long x, long y)
    {
        return energy(s, x, y) - energyTBP(s);
    }
}
