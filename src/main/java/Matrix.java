public class Matrix
{
  int size;
  double[][] m;
  // data[0] is the pivot column reached, data[1] the number of row swaps.
  int[] data;

  public Matrix()
  {
    m = new double[6][6];
    data = new int[] {0, 0};
  }

  public Matrix(Matrix M)
  {
    size = M.size;
    m = new double[M.m.length][];
    for(int i=0; i<m.length; i++)
      m[i] = M.m[i].clone();
    data = M.data.clone();
  }

  /**
   * Gauss-Jordan elimination on M beside the identity, then each row divided by its pivot. Null
   * when no pivot is found, that is when M is singular.
   */
  public static Matrix inverse(Matrix M)
  {
    int i,j;
    Matrix[] N = new Matrix[2];
    N[0] = new Matrix(M);
    N[0].data = new int[] {0, 0};
    N[1] = new Matrix();
    N[1].size = M.size;
    for(i=0; i<M.size; i++)
      N[1].m[i][i] = 1;
    for(i=0; i<M.size; i++)
      N = GaussianElimination.step(N);
    if (N == null) return null;
    for(i=0; i<M.size; i++)
      for(j=0; j<M.size; j++)
	N[1].m[i][j] = N[1].m[i][j] / N[0].m[i][i];
    return N[1];
  }

  /**
   * The product of the diagonal after elimination, with the sign of the row swaps.
   */
  public static double det(Matrix M)
  {
    int i;
    Matrix N = new Matrix(M);
    N.data = new int[] {0, 0};
    for(i=0; i<M.size; i++)
      N = GaussianElimination.step(N);
    double d = 1;
    for(i=0; i<M.size; i++)
      d = d * N.m[i][i];
    if (N.data[1] % 2 == 1) d = -d;
    return d;
  }

  public static Matrix scale(Matrix M, double t)
  {
    Matrix N = new Matrix(M);
    for(int i=0; i<N.m.length; i++)
      for(int j=0; j<N.m[i].length; j++)
	N.m[i][j] = t * M.m[i][j];
    return N;
  }

  public Matrix transpose()
  {
    Matrix N = new Matrix(this);
    for(int i=0; i<m.length; i++)
      for(int j=0; j<m.length; j++)
	N.m[i][j] = m[j][i];
    return N;
  }
}
