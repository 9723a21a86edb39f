/**
 * Builds an integer coefficient table from five EnergyCombo entries. A matrix evaluated at sqrt2,
 * sqrt3 and 2 has its inverse scaled by its determinant, and the result is transposed and rounded.
 * Row 5 is then rebuilt, the table goes through MathHelp's GCD and reduce, det/g fills A[5][5],
 * and a negative value negates the table. spread folds these rows into 15 power slots, and derive1
 * and derive2 shift those slots down.
 */
public class GenerateCoeffs
{
  public static long[] getRow(EnergyCombo[] E, int n)
    {
      long[][] A = getArray(E);
      return A[n];
    }

  public static long[][] getArray(EnergyCombo[] E)
    {
      double[] d = {Math.sqrt(2), Math.sqrt(3), 2.0};
      Matrix M = ComputeCombo5.getMatrix(E, d);
      double det = Matrix.det(M);
      Matrix N = Matrix.inverse(M);
      N = Matrix.scale(N, det);
      N = N.transpose();
      long[][] A = MathHelp.nearestLong(N, 6);
      A[5] = derivativeAtTwo(E, A);
      long g = MathHelp.GCD(A);
      A = MathHelp.reduce(A);
      long r = MathHelp.nearestLong(det / g);
      A[5][5] = r;
      if (r < 0) A = MathHelp.negate(A);
      return A;
    }

  public static long[] derivativeAtTwo(EnergyCombo[] E, long[][] A)
    {
      long[] L = {0,0,0,0,0,0};
      int v,w,n,m;
      for(v=0; v<5; v++)
	for(w=0; w<3; w++)
	  if (E[v].E[w][1].S.equals("1"))
	    {
	      n = E[v].E[w][0].getVal();
	      for(m=0; m<5; m++)
		L[m] = L[m] - 8*n*A[1][m];
	    }
      return L;
    }

  public static long[][] spread(EnergyCombo[] E)
    {
      long[][][] EC = new long[5][3][2];
      int n;
      for(n=0; n<5; n++)
	EC[n] = MathHelp.nearestLong(E[n]);
      long[][] A = getArray(E);
      long[][] L = new long[15][5];
      int u, q, v;
      for(u=0; u<5; u++)
	for(q=0; q<3; q++)
	  {
	    long p = EC[u][q][0];
	    // The rounded second entry picks which of the 15 slots gets p times row u, so it must lie
	    // in 0..14.
	    int r = (int) EC[u][q][1];
	    for(v=0; v<5; v++)
	      L[r][v] += p * A[u][v];
	  }
      return L;
    }

  public static long[][] derive1(long[][] P)
    {
      long[][] Q = new long[15][5];
      int n,m;
      for(n=1; n<15; n++)
	for(m=0; m<5; m++)
	  {
	    // Power n adds 2n*P[n] to slot n and subtracts 8n*P[n] from slot n-1. Slot 0 is skipped
	    // because its factor is zero.
	    Q[n+0][m] += 2 * n * P[n][m];
	    Q[n-1][m] -= 8 * n * P[n][m];
	  }
      return Q;
    }

  public static long[][] derive2(long[][] P)
    {
      long[][] Q = new long[15][5];
      int n,m;
      for(n=1; n<15; n++)
	for(m=0; m<5; m++)
	  Q[n-1][m] += n * P[n][m];
      return Q;
    }

}
