/**
 * A mutable plane point x + iy. The copy constructor and average always build new objects and
 * leave their arguments unchanged.
 */
public class Complex
{
    double x,y;

    public Complex(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public Complex(Complex z)
    {
        x = z.x;
        y = z.y;
    }

    public void print()
    {
        System.out.println("Complex: " + x + " " + y);
    }

    public static Complex average(Complex a, Complex b)
    {
        return new Complex((a.x + b.x)/2, (a.y + b.y)/2);
    }
}
