/*
 * Checks the coefficient code against the power law of SpecialFunctions. The energies weighted by
 * coeffList must reproduce R at each target distance, and must reproduce r times its derivative at
 * the first two targets. The integer array from GenerateCoeffs must be the inverse of the energy
 * matrix, scaled by its corner entry. Further checks cover determinant and inverse on small
 * matrices, and confirm that elimination leaves its input matrix unchanged.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class CoeffTest
{
  @Test
  public void plotWeightsMatchThePowerLaw()
    {
      Manager M = new Manager();
      EnergyCombo[] eng = M.C.ENG;
      double[] X = M.C.getTarget();
      double[] S = {-1.5, 3, 12};
      for (double s : S)
	{
	  // c holds one weight per energy, and the loop below reads five of them, so eng must have at
	  // least five entries.
	  double[] c = ComputeCombo5.coeffList(eng, X, s);
	  for (double r : X)
	    assertEquals(SpecialFunctions.R(s, r), ComputeCombo5.cone(c, eng, r), 1e-9);
	  // Only the first two targets get the slope check: both sides carry the same factor -X[n],
	  // comparing -r·dR/dr with the weighted sum of -r·dG/dr.
	  for (int n=0; n<2; n++)
	    {
	      double d = 0;
	      for (int i=0; i<5; i++)
		d += c[i] * -X[n] * SpecialFunctions.dG(eng[i], X[n]);
	      assertEquals(-X[n] * SpecialFunctions.dR(s, X[n]), d, 1e-9);
	    }
	}
      // countPoints counts every segment the path iterator yields, so plot 4 must consist of
      // exactly 1001 path commands.
      assertEquals(1001, countPoints(M.K.getPlots()[4]));
    }

  static int countPoints(java.awt.geom.Path2D.Double p)
    {
      int n = 0;
      for (java.awt.geom.PathIterator i = p.getPathIterator(null); !i.isDone(); i.next())
	n++;
      return n;
    }

  @Test
  public void generatedArrayIsTheScaledInverse()
    {
      EnergyCombo[] E = new Manager().C.ENG;
      long[][] A = GenerateCoeffs.getArray(E);
      Matrix G = ComputeCombo5.getMatrix(E, new ControlPanel().getTarget());
      // Since s is the sum of G[i][k]·A[j][k], it is entry (i, j) of G times the transpose of A's
      // 5x5 block, which must equal A[5][5] on the diagonal and 0 elsewhere.
      assertTrue(A[5][5] > 0);
      for (int i=0; i<5; i++)
	for (int j=0; j<5; j++)
	  {
	    double s = 0;
	    for (int k=0; k<5; k++)
	      s += G.m[i][k] * A[j][k];
	    assertEquals(i == j ? A[5][5] : 0, s, 1e-6);
	  }
      assertArrayEquals(A[2], GenerateCoeffs.getRow(E, 2));
      long[][] L = GenerateCoeffs.spread(E);
      // G_10 lands in row 10, carrying row 4 of A
      assertArrayEquals(java.util.Arrays.copyOf(A[4], 5), L[10]);
      // derive1 turns L[10][0] into 20 times itself in row 10, and derive2 turns it into 10 times
      // itself in row 9.
      assertEquals(20 * L[10][0], GenerateCoeffs.derive1(L)[10][0]);
      assertEquals(10 * L[10][0], GenerateCoeffs.derive2(L)[9][0]);
    }

  static Matrix matrix(double[][] a)
    {
      // The no-argument Matrix must already allocate m at least a.length square, because the loop
      // below writes into it without resizing.
      Matrix M = new Matrix();
      M.size = a.length;
      for (int i=0; i<a.length; i++)
	for (int j=0; j<a.length; j++)
	  M.m[i][j] = a[i][j];
      return M;
    }

  @Test
  public void determinantAndInverse()
    {
      assertEquals(2, Matrix.det(matrix(new double[][] {{1, 0}, {0, 2}})), 1e-12);
      assertEquals(-2, Matrix.det(matrix(new double[][] {{0, 1}, {2, 0}})), 1e-12);
      Matrix A = matrix(new double[][] {{2, 1, 0}, {1, 3, 1}, {0, 1, 4}});
      Matrix B = Matrix.inverse(A);
      for (int i=0; i<3; i++)
	for (int j=0; j<3; j++)
	  {
	    double s = 0;
	    for (int k=0; k<3; k++)
	      s += B.m[i][k] * A.m[k][j];
	    assertEquals(i == j ? 1 : 0, s, 1e-12);
	  }
      // Expanding along the first row gives 2·(3·4 − 1·1) − 1·(1·4 − 0) = 22 − 4 = 18.
      assertEquals(18, Matrix.det(A), 1e-12);
      // The second row is twice the first, so the determinant is exactly 0 and inverse returns
      // null.
      assertNull(Matrix.inverse(matrix(new double[][] {{1, 2}, {2, 4}})));
      assertEquals(0, Matrix.det(matrix(new double[][] {{1, 2}, {2, 4}})), 0);
    }

  @Test
  public void eliminationLeavesItsInputAlone()
    {
      Matrix A = matrix(new double[][] {{1, 1}, {2, 0}});
      GaussianElimination.step(A);
      GaussianElimination.step(new Matrix[] {A, matrix(new double[][] {{1, 0}, {0, 1}})});
      // Both step calls ignore their results; row 0 of A must still read {1, 1} afterwards.
      assertArrayEquals(new double[] {1, 1}, java.util.Arrays.copyOf(A.m[0], 2), 0);
    }
}
