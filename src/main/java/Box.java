/*
 * Represents a box by a depth k and a center kept twice, as floating point z and as integer g
 * scaled by 2^SCALE. Type 0 is a square and type 1 a horizontal segment, both with half-width
 * 2^-(k+1); type 2 has no vertices. Subdividing averages the center with one vertex in both forms
 * to make a child at depth k+1. rad and the min/max methods give bounds in scaled integer units.
 */
import java.awt.geom.Path2D;

public class Box {
	
	/**
	 * At depth k the scaled half-width is 2^(SCALE-k-1), for example 2^29 at depth 0.
	 */
	static int SCALE = 30;
	
	//center of the box
	Complex z;
	
	
	//depth of box
	int k;
	
	//exact location
	GaussianInteger g;
	
	
	int type;
	
	// a box in (s, x, y) for EnergyTest, in 16.16 fixed point
	long S0, S1, X0, X1, Y0, Y1;
	
	public Box(){
		
		
	}
	public Box (Complex z, int k, int type) {
		this.z = z;
		this.k = k;
		this.type = type;
		g = GaussianInteger.convert(z,SCALE);
		
	}
	public Box (Box B) {
		z = new Complex(B.z);
		k = B.k;
		g = new GaussianInteger(B.g);
		type = B.type;
	}
	public void print() {
		System.out.print("type "+type+" size " + k +" center ");
		z.print();
		g.print();
	}
	
	public Complex[] toVertices(){
		if (type == 2) {return null;}
		// Depth -2 gives a half-width of 2, and depth 0 gives 0.5.
		double r1 = Math.pow(0.5,k+1);
		if(type==1) {
			Complex[] Upper = new Complex[2];
			Upper[0] = new Complex(z.x - r1, z.y);
			Upper[1] = new Complex(z.x + r1, z.y);
			return Upper;
		}
			// Index q selects a vertex relative to the center: 0 is (+x,-y), 1 is (-x,-y), 2 is
			// (-x,+y) and 3 is (+x,+y).
			Complex[] V = new Complex[4];
			V[0] = new Complex(z.x+r1,z.y-r1);
			V[1] = new Complex(z.x-r1,z.y-r1);
			V[2] = new Complex(z.x-r1,z.y+r1);
			V[3] = new Complex(z.x+r1,z.y+r1);
			return V;
		}
		
	public GaussianInteger[] toGaussianVertices(){
		if (type == 2) {return null;}
		long r1 = (long) Math.pow(2,SCALE-k-1);
		if(type==1) {
			GaussianInteger[] Upper = new GaussianInteger[2];
			Upper[0] = new GaussianInteger(g.x - r1, g.y);
			Upper[1] = new GaussianInteger(g.x + r1, g.y);
			return Upper;
		}
			GaussianInteger[] V = new GaussianInteger[4];
			V[0] = new GaussianInteger(g.x+r1,g.y-r1);
			V[1] = new GaussianInteger(g.x-r1,g.y-r1);
			V[2] = new GaussianInteger(g.x-r1,g.y+r1);
			V[3] = new GaussianInteger(g.x+r1,g.y+r1);
			return V;
		}
	

	/**
	 * Needs q in range for this box's vertices: 0 to 3 for type 0, 0 or 1 for type 1; a type 2 box
	 * has none.
	 */
	public Box subdivide0 (int q) {
		Complex[] V = this.toVertices();
		GaussianInteger[] W = this.toGaussianVertices();
		Complex M = Complex.average(V[q],this.z);
		Box A = new Box(M,k+1,0);
		A.g = GaussianInteger.average(W[q], this.g);
		return A;
	}
	
	public Box subdivide1 (int q) {
		Complex[] V = this.toVertices();
		GaussianInteger[] W = this.toGaussianVertices();
		Complex M = Complex.average(V[q],this.z);
		Box A = new Box(M,k+1,1);
		A.g = GaussianInteger.average(W[q], this.g);
		return A;
	}
	public long rad() {
		return (long) Math.pow(2,(SCALE-k-1));
	}
	public long xMin() {
		
		return g.x - this.rad();
	}
	public long xMax() {
		return g.x + this.rad();
	}
	public long yMin() {
		return g.y - this.rad();
	}
	public long yMax() {
		return g.y + this.rad();
	}
	public Path2D.Double toPath() {
		Complex[] C = toVertices();
		 Path2D.Double path = new Path2D.Double();
		 for(int i = 0; i < C.length; i++) {
			 if (i == 0) {
				 path.moveTo(C[i].x,C[i].y);
			 }
			 if (i > 0) {
				 path.lineTo(C[i].x,C[i].y);
			 }
		 }
		 path.closePath();
		 return path;
		
		
	}
	/**
	 * Draws a segment from the fixed point (-1.5, -1.5) to the center.
	 */
	public Path2D.Double toPath2() {
		 Path2D.Double path = new Path2D.Double();

		 path.moveTo(-1.5,-1.5);
		 path.lineTo(z.x,z.y);
		 
		 path.closePath();
		 return path;
		
		
	}

	

}
