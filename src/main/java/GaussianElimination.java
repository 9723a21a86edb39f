public class GaussianElimination
{

  /**
   * One elimination step. data[0] is the current pivot index r, and data[1] counts row swaps. The
   * pivot is the entry of largest magnitude in column r among rows r and below.
   */
  public static Matrix step(Matrix M)
  {
    int i,j;
    int r = M.data[0];
    double biggest = 0;
    int newrow = -1;
    for(i=r; i<M.size; i++)
      {
	double d = Math.abs(M.m[i][r]);
	if (biggest < d)
	  {
	    newrow = i;
	    biggest = d;
	  }
      }
    
    Matrix M2 = new Matrix(M);
    M2.data[0]=M.data[0]+1;
    M2.data[1]=M.data[1];
    
    // Column r is zero in all remaining rows, so the diagonal entry stays 0 and nothing is cleared.
    if (newrow == -1) return M2;
    
    if (newrow != r)
      {
	M2.m[r] = M.m[newrow].clone();
	M2.m[newrow] = M.m[r].clone();
	M2.data[1]++;
      }
  
    //subtract a multiple of row r from every other row to clear column r.
    
    for(i=0; i<M.size; i++)
      if (i!=r)
	{
	  double a = M2.m[i][r];
	  double b = M2.m[r][r];
	  double c = a/b;
	  // Columns left of r are already cleared in every row, so only columns from r onward change.
	  for(j=r; j<M.size; j++)
	    M2.m[i][j] = M2.m[i][j] - c * M2.m[r][j];
	}
    return M2;
  }

  public static Matrix[] step(Matrix[] M)
  {
    int i,j;
    if (M == null) return null;
    int r = M[0].data[0];
    double biggest = 0;
    int newrow = -1;
    for(i=r; i<M[0].size; i++)
      {
	double d = Math.abs(M[0].m[i][r]);
	if (biggest < d)
	  {
	    newrow = i;
	    biggest = d;
	  }
      }
    
    // Column r is zero in all remaining rows, so no pivot exists. A null result also passes
    // straight through a later call, which returns null on null input.
    if (newrow == -1) return null;
    
    Matrix[] M2 = new Matrix[2];
    M2[0] = new Matrix(M[0]);
    M2[1] = new Matrix(M[1]);
    M2[0].data[0]=M[0].data[0]+1;
    M2[0].data[1]=M[0].data[1];
    
    if (newrow != r)
      {
	M2[0].m[r] = M[0].m[newrow].clone();
	M2[0].m[newrow] = M[0].m[r].clone();
	M2[1].m[r] = M[1].m[newrow].clone();
	M2[1].m[newrow] = M[1].m[r].clone();
	M2[0].data[1]++;
      }
  
    //subtract a multiple of row r from every other row to clear column r,
    //applying the same row operations to the second matrix.
    
    for(i=0; i<M[0].size; i++)
      if (i!=r)
	{
	  double a = M2[0].m[i][r];
	  double b = M2[0].m[r][r];
	  double c = a/b;
	  // All columns are updated here because the second matrix receives the same row operations in
	  // every column.
	  for(j=0; j<M[0].size; j++)
	    {
	      M2[0].m[i][j] = M2[0].m[i][j] - c * M2[0].m[r][j];
	      M2[1].m[i][j] = M2[1].m[i][j] - c * M2[1].m[r][j];
	    }
	}
    return M2;
  }

}
