/**
 * s is the exponent and r a distance. R is the power law of DocumentCoeff, and G the energy
 * combination sum of coefficient * (4 - r^2)^k over the three terms of e.
 */
public class SpecialFunctions
{
  public static double R(double s, double r)
  {
    return Math.signum(s) / Math.pow(r, s);
  }

  public static double dR(double s, double r)
  {
    return -Math.signum(s) * s * Math.pow(r, -s-1);
  }

  public static double G(EnergyCombo e, double r)
  {
    double g = 0;
    for(int w=0; w<3; w++)
      g += e.E[w][0].getVal() * Math.pow(4 - r*r, e.E[w][1].getVal());
    return g;
  }

  public static double dG(EnergyCombo e, double r)
  {
    double g = 0;
    for(int w=0; w<3; w++)
      {
	int k = e.E[w][1].getVal();
	if (k != 0)
	  g += e.E[w][0].getVal() * k * -2 * r * Math.pow(4 - r*r, k-1);
      }
    return g;
  }
}
