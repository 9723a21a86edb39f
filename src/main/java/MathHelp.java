/**
 * Integer helpers: conversion of matrix entries and energy fields to longs, and the gcd, reduction
 * and negation of long tables, each returning a new table.
 */
public class MathHelp
{
  public static long nearestLong(double x)
  {
    return Math.round(x);
  }

  public static long[][] nearestLong(Matrix N, int n)
  {
    // Reads only the top-left n by n entries of N.m.
    long[][] A = new long[n][n];
    for(int i=0; i<n; i++)
      for(int j=0; j<n; j++)
	A[i][j] = nearestLong(N.m[i][j]);
    return A;
  }

  /**
   * The integers of the three terms: {coefficient, k} for each.
   */
  public static long[][] nearestLong(EnergyCombo E)
  {
    long[][] A = new long[3][2];
    for(int w=0; w<3; w++)
      for(int j=0; j<2; j++)
	A[w][j] = E.E[w][j].getVal();
    return A;
  }

  // the positive gcd of all entries
  public static long GCD(long[][] A)
  {
    // Starting at 0 works because gcd(0, b) = b, and an all-zero table gives 0.
    long g = 0;
    for(int i=0; i<A.length; i++)
      for(int j=0; j<A[i].length; j++)
	g = gcd(g, Math.abs(A[i][j]));
    return g;
  }

  static long gcd(long a, long b)
  {
    while (b != 0)
      {
	long c = a % b;
	a = b;
	b = c;
      }
    return a;
  }

  public static long[][] reduce(long[][] A)
  {
    // Needs a nonzero entry, since with g = 0 the long division throws. For example,
    // {{4,-6},{2,0}} has g = 2 and becomes {{2,-3},{1,0}}.
    long g = GCD(A);
    long[][] B = new long[A.length][];
    for(int i=0; i<A.length; i++)
      {
	B[i] = new long[A[i].length];
	for(int j=0; j<A[i].length; j++)
	  B[i][j] = A[i][j] / g;
      }
    return B;
  }

  public static long[][] negate(long[][] A)
  {
    long[][] B = new long[A.length][];
    for(int i=0; i<A.length; i++)
      {
	B[i] = new long[A[i].length];
	for(int j=0; j<A[i].length; j++)
	  B[i][j] = -A[i][j];
      }
    return B;
  }
}
