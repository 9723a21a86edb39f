/**
 * Groups five boxes into one search state and derives new states from it. initialBox sets box 0 to
 * a type 1 box of depth -1 centered at 1, boxes 1 to 3 to type 0 boxes of depth -2 at the origin,
 * and box 4 to a type 2 box of depth 2. subdivide0 and subdivide1 copy the whole block, then
 * replace one box with its depth k+1 child in the given quadrant. sub, volumeLog and maxDepth read
 * only the depths of boxes 0 to 3.
 */
public class Block {
	
	Box[] B = new Box[5];
	
	public Block () {
		
	}
	static public Complex[] centerDisplay(Block B) {
		Complex[] K = new Complex[4];
		for (int i = 0; i < 4; i++) {
			K[i] = new Complex(B.B[i].z);
		}
		return K;
	}
	public void print() {
		System.out.println("");
		for(int i = 0; i < 4;i++) {
			B[i].print();
		}
	}
	
	public Block (Block Q) {
		for(int i = 0; i < 5; i++) {
			B[i] = new Box(Q.B[i]);
		}
	}
	
	
	static public Block initialBox() {
		Block A = new Block();
			A.B[0] = initialBox1();
			A.B[1] = initialBox0();
			A.B[2] = initialBox0();
			A.B[3] = initialBox0();
			A.B[4] = initialBox2();
		
		return A;
	}
	
	static public Box initialBox0() {
		Box B = new Box (new Complex(0.0,0.0), -2,0);
		B.g = new GaussianInteger();
		return B;
	}
	
	static public Box initialBox1() {
		Box B = new Box (new Complex(1.0,0.0) ,-1,1);
		long z =  (long) Math.pow(2,Box.SCALE);
		B.g.x = z;
		B.g.y = 0;
		return B;
	}
	static public Box initialBox2() {
		Box B = new Box (new Complex(0.0,0.0), 0,2);
		B.g = new GaussianInteger();
		return B;
	}
	
	
	// the quadrant is one of four things upper right, upper left, lower left, lower right, --> four possibilities
	public Block subdivide0 (int p, int quadrant) {
		Block A = new Block(this);
		A.B[p] = B[p].subdivide0(quadrant);
		for (int i = 0; i < 4; i++) {
			if (i != p) {
				A.B[i] = new Box(B[i]);
			}
		}
		return A;
	}
	public Block subdivide1 (int quadrant) {
		Block A = new Block(this);
		A.B[0] = B[0].subdivide1(quadrant);
		A.B[1] = new Box(B[1]);
		A.B[2] = new Box(B[2]);
		A.B[3] = new Box(B[3]);
		return A;
	}

	// index of the shallowest of the first four boxes
	static public int sub(Block A) {
		// Ties keep the lower index, so the initial block with depths -1, -2, -2, -2 gives 1.
		int min = 100;
		int out = 0;
		for(int i = 0; i < 4; i++) {
			int z = A.B[i].k;
			if (min > z) {
				min = z;
				out = i;
			}
		}
		return out;
	}
	
	public int volumeLog() {
		// For the initial block this is -1 + 2*(-6) = -13.
		int volume = 1*B[0].k + 2*B[1].k + 2*B[2].k + 2*B[3].k;
		return volume;
	}
	
	public int maxDepth() {
		int h = -2;
		for (int i = 0; i < 4; i++) {
			if (h < B[i].k) {
				h = B[i].k;
			}
		}
		return h+2;
	}
	
}
