/**
 * Decides whether every corner of a box given in 16.16 fixed point in S, X and Y has theta above
 * an error bound set by the box's widths. Mode 0 uses doubles, and any other mode uses exact
 * rationals once the double test also accepts. Boxes straddling a wall are rejected first.
 */
public class EnergyTest
{
  public static boolean main(int mode, Box B)
    {
      if (mode == 0) return testFloat(B);
      else return testRat(B);
    }

  public static boolean testFloat(Box B)
    {
      if (cutsAcrossWall(B)) return false;
      long[] xx = {B.X0, B.X1};
      long[] yy = {B.Y0, B.Y1};
      long[] ss = {B.S0, B.S1};
      int a,b,c;
      for(a=0; a<2; a++)
	for(b=0; b<2; b++)
	  for(c=0; c<2; c++)
	    if (EnergyFloat.theta(ss[a], xx[b], yy[c]) < errorFloat(B))
	      { return false; }
      return true;
    }

  public static double errorFloat(Box B)
    {
      double x = (B.X1 - B.X0)/65536.0;
      double s = (B.S1 - B.S0)/65536.0;
      // Y width does not enter: an X width of 65536 and an S width of 16*65536 give 1 + 256/512 =
      // 1.5.
      return x*x + (s*s)/512;
    }

  public static boolean testRat(Box B)
    {
      if (cutsAcrossWall(B)) return false;
      // The cheaper double test runs first, so exact arithmetic is spent only on boxes it accepts.
      if (!testFloat(B)) return false;
      long[] xx = {B.X0, B.X1};
      long[] yy = {B.Y0, B.Y1};
      long[] ss = {B.S0, B.S1};
      int a,b,c;
      for(a=0; a<2; a++)
	for(b=0; b<2; b++)
	  for(c=0; c<2; c++)
	    {
	      BigRational T = Energy.theta(ss[a], xx[b], yy[c]);
	      T = T.subtract(errorRat(B));
	      if (!T.isPositive())
		{
		  return false;
		}
	    }
      return true;
    }

  public static BigRational errorRat(Box B)
    {
      BigRational x0 = new BigRational(B.X0, 65536L);
      BigRational x1 = new BigRational(B.X1, 65536L);
      BigRational s0 = new BigRational(B.S0, 65536L);
      BigRational s1 = new BigRational(B.S1, 65536L);
      BigRational x = x0.subtract(x1);
      BigRational s = s0.subtract(s1);
      x = x.multiply(x);
      s = s.multiply(s);
      s = s.multiply(new BigRational(1L, 512L));
      return x.add(s);
    }

  // walls in 16.16 fixed point: s = 13, x = y = 44032/65536
  public static boolean cutsAcrossWall(Box B)
    {
      if (B.S0 < 13*65536) if (B.S1 > 13.0*65536) return true;
      if (B.X0 < 44032) if (B.X1 > 44032) return true;
      if (B.Y0 < 44032) if (B.Y1 > 44032) return true;
      return false;
    }
}
