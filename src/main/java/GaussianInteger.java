/**
 * A pair of longs x, y with an exact integer midpoint and a conversion from a Complex scaled by
 * 2^exp.
 */
public class GaussianInteger
{
  long x,y;

  public GaussianInteger() { x = 0; y = 0; }

  public GaussianInteger(long a, long b) { x = a; y = b; }

  public GaussianInteger(GaussianInteger G) { x = G.x; y = G.y; }

  public void print()
    {
      System.out.println("Gaussian: " + x + " " + y);
    }

  public static GaussianInteger average(GaussianInteger A, GaussianInteger B)
    throws ProofException
    {
      GaussianInteger G = new GaussianInteger();
      G.x = (A.x + B.x)/2;
      G.y = (A.y + B.y)/2;
      // Integer division drops the half, so doubling back differs only for an odd sum: 3 and 4
      // give 3, and 6 != 7 throws.
      if (2*G.x != A.x + B.x) throw new ProofException("average fails");
      if (2*G.y != A.y + B.y) throw new ProofException("average fails");
      return G;
    }

  public static GaussianInteger convert(Complex C, int exp)
    {
      GaussianInteger G = new GaussianInteger();
      double x = C.x * Math.pow(2, exp);
      double y = C.y * Math.pow(2, exp);
      // The cast truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
      G.x = (long) x;
      G.y = (long) y;
      return G;
    }
}
