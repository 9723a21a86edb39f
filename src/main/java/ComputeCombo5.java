/**
 * Solves a 5x5 linear system for the weights of five EnergyCombo terms at a point x. getMatrix
 * fills row i from combo i's G values and negated, scaled dG values at X[0], X[1] and X[2].
 * getTarget builds the matching right-hand side from R and dR at x. coeffList multiplies the
 * transposed inverse by that vector, and cone evaluates the weighted sum of G at x, returning 0 if
 * that throws.
 */
public class ComputeCombo5 {
	
	public static double[] getTarget(double[] X, double x) {
		double n1 = X[0];
		double n2 = X[1];
		double n3 = X[2];
		double[] hold = new double[5];
		hold[0] = SpecialFunctions.R(x, n1);
		hold[1] = SpecialFunctions.R(x, n2);
		hold[2] = SpecialFunctions.R(x, n3);
		// The two derivative entries are negated and multiplied by n, matching columns 3 and 4 of
		// getMatrix.
		hold[3] = -SpecialFunctions.dR(x, n1) * n1 ;
		hold[4] = -SpecialFunctions.dR(x, n2) * n2 ;
		return hold;
	}

	public static double[] coeffList(EnergyCombo[] eng, double[] X, double x) {
		Matrix M = Matrix.inverse(ComputeCombo5.getMatrix(eng, X));
		double[] hold = ComputeCombo5.getTarget(X,x);
		double[] result = new double[5];

		try {
			for (int i = 0; i < 5; i++) {
				for (int j = 0; j < 5; j++) {
					// Indexing m[j][i] applies the inverse transposed, because each combo fills a
					// row of the matrix rather than a column.
					result[i] += M.m[j][i] * hold[j];
				}
			}
		} catch (Exception e) {
			return null;
		}

		return result;

	}

	
	public static Matrix getMatrix(EnergyCombo[] e, double[] X) {
		Matrix M = new Matrix();
		M.size = 5;
		double n0 = X[0];
		double n1 = X[1];
		double n2 = X[2];
		
		for (int i = 0; i < 5; i++) {
			M.m[i][0] = SpecialFunctions.G(e[i], n0);
			M.m[i][1] = SpecialFunctions.G(e[i], n1);
			M.m[i][2] = SpecialFunctions.G(e[i], n2);
			M.m[i][3] = -SpecialFunctions.dG(e[i], n0) * n0;
			M.m[i][4] = -SpecialFunctions.dG(e[i], n1) * n1;
		}
		return M; 
	}

	public static double cone(double[] c, EnergyCombo[] eng, double x) {
		double s = 0;
		try {
			for (int i = 0; i < 5; i++) {
				s += c[i] * SpecialFunctions.G(eng[i], x);
			}
			return s;
		} catch (Exception e) {
			return 0;
		}
	}

}
