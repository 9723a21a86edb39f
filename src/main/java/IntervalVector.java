/**
 * Three Interval slots, one per coordinate, each null until assigned.
 */
public class IntervalVector
{
    Interval[] x = new Interval[3];
}
