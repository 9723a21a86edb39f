/**
 * This object class creates a BigRational Interval that is useful for performing interval Arithmetic with Rational Intervals
 */
public class BigRationalInterval {
	
	BigRational L;
	BigRational R;
	
	/**
	 * Create an empty BigRationalInterval 
	 */
	public BigRationalInterval () {
		
	}
	/**
	 * creates an interval - order will be correctly sorted
	 * @param A one endpoint of the interval
	 * @param B the other endpoint of the interval
	 */
	public BigRationalInterval (BigRational A, BigRational B) {
		// Sorting the endpoints keeps L <= R for every interval built here. The empty constructor
		// leaves both null, so its arithmetic methods throw NullPointerException.
		L = BigRational.min(A,B);
		R = BigRational.max(A,B);
		
		
	}
	
	/**
	 * A BigRationalInterval method that multiplies the current interval by BigRational
	 * @return Returns a BigRationalInterval
	 */
	public BigRationalInterval scale (BigRational Factor) {
		BigRational AA = L.multiply(Factor);
		BigRational BB = R.multiply(Factor);
		// Re-sorting through the constructor keeps a negative factor valid: [1,2] scaled by -3
		// gives [-6,-3].
		return new BigRationalInterval (AA, BB);
	} 
	
	/**
	 * A BigRationalInterval method that multiplies the current interval by BigRationalInterval.
	 * @return Returns a BigRationalInterval
	 */
	public BigRationalInterval multiply (BigRationalInterval b) {
		BigRational AsB = L.multiply(b.L);
		BigRational AsC = L.multiply(b.R);
		BigRational BsB = R.multiply(b.L);
		BigRational BsC = R.multiply(b.R);
		// Signs can reverse the endpoint order, so all four products are compared: [-2,3]*[1,4]
		// gives -2,-8,3,12, hence [-8,12].
		BigRational MIN = BigRational.min(BigRational.min(BigRational.min(AsB,AsC),BsB),BsC);
		BigRational MAX = BigRational.max(BigRational.max(BigRational.max(AsB,AsC),BsB),BsC);
		return new BigRationalInterval(MIN, MAX);
	}
 	
	/**
	 * A BigRationalInterval method that adds the current interval to a second BigRationalInterval
	 * @return Returns a BigRationalInterval
	 */
	public BigRationalInterval add(BigRationalInterval b) {
		BigRational AsB = L.add(b.L);
		BigRational AsC = L.add(b.R);
		BigRational BsB = R.add(b.L);
		BigRational BsC = R.add(b.R);
		// With sorted endpoints the result is always [L+b.L, R+b.R]; the other two sums never win.
		BigRational MIN = BigRational.min(BigRational.min(BigRational.min(AsB,AsC),BsB),BsC);
		BigRational MAX = BigRational.max(BigRational.max(BigRational.max(AsB,AsC),BsB),BsC);
		
		return new BigRationalInterval(MIN, MAX);
		
	}
	public BigRationalInterval subtract(BigRationalInterval b) {
		// [1,2]-[0,3] gives 1,-2,2,-1, hence [-2,2].
		BigRational AsB = L.subtract(b.L);
		BigRational AsC = L.subtract(b.R);
		BigRational BsB = R.subtract(b.L);
		BigRational BsC = R.subtract(b.R);
		BigRational MIN = BigRational.min(BigRational.min(BigRational.min(AsB,AsC),BsB),BsC);
		BigRational MAX = BigRational.max(BigRational.max(BigRational.max(AsB,AsC),BsB),BsC);
		return new BigRationalInterval(MIN, MAX);
	}
	public static BigRationalInterval one() {
		BigRational A = new BigRational(1L,1L);
		return new BigRationalInterval(A,A);
	}
	public static BigRationalInterval zero() {
		BigRational A = new BigRational(0L,1L);
		return new BigRationalInterval(A,A);
	}
	public static BigRationalInterval powerBasic(BigRationalInterval B, int c) {
		// A count of zero or less returns [1,1]. Each factor is treated independently, so [-1,2]
		// squared gives [-2,4], not [0,4].
		BigRationalInterval D = BigRationalInterval.one();
		for (int i = 0; i < c; i++) {
			D = D.multiply(B);
		}
		return D;
	}
	public void printN() {
		L.printN();System.out.println("   "); R.printN(); System.out.println("");
	}
		
	 
}
