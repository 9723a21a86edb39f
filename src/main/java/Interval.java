/**
 * The two ends, l and r, of a real interval.
 */
public class Interval
{
    double l,r;
}
