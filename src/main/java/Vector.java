/**
 * Holds one point as three double coordinates, all zero when the object is created.
 */
public class Vector
{
    double[] x = new double[3];
}
