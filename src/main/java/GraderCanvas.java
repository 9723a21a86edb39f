/*
 * Draws a grading panel for the current Block: fixed labels on the left, result values on the
 * right, and a colored square when the block has not passed. Each paint fills the background,
 * recomputes results through getResults, then draws the text. Any exception from grading is
 * swallowed, so drawing still happens with whatever T and PASS then hold. getResults runs the
 * checks in order (side length, outside Omega, Omega0, Upsilon, energy) and stops at a side
 * failure or at the first of the next three that passes, leaving later rows blank. Clicking the
 * info square calls DocumentBlock.grader on M.D, and every click repaints M.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class GraderCanvas extends ScaleCanvas implements MouseListener
{
  /**
   * M must be set before painting, since getResults reads the block, proof mode and energies
   * through it.
   */
  Manager M;
  String[] S;
  String[] T;
  /**
   * Holds the failing side index or the energy failure code, and is used as an index into
   * GraphicsHelp.colors().
   */
  int FAIL;
  boolean PASS;
  ListenSquare INFO;

  public GraderCanvas()
    {
      S = new String[20];
      T = new String[20];
      this.addMouseListener(this);
      // S and T must be allocated before setStrings fills them.
      setStrings();
      INFO = new ListenSquare(0,0,12,12);
    }
  
  public void setStrings()
    {
      int u;
      // Only slots 0-14 are blanked and slots 15-19 stay null, but drawText reads only 0-13. Label
      // slot 4 stays empty.
      for(u=0; u<15; u++)
	S[u] = "";
      for(u=0; u<15; u++)
	T[u] = "";
      S[0] = "small enough";
      S[1] = "irrelevant";
      S[2] = "too near TBP";
      S[3] = "too near FP";
      S[5] = "energy bound";
      S[6] = "min vtx energy";
      S[7] = "error term 3";
      S[8] = "error term 2";
      S[9] = "error term 1";
      S[10] = "error term 0";
      S[11] = "total error";
      S[12] = "lower bound";
      S[13] = "TBP energy";
    }
    

  public void paint(Graphics g)
    {
      Graphics2D g2 = (Graphics2D) g;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			  RenderingHints.VALUE_ANTIALIAS_ON); 
      if(true) drawBG(g2);
      if(true)
	{
	  try { getResults(); }
	  catch (Exception ee) {}
	}
      if(true) drawText(g2);
    }

  public void drawBG(Graphics2D g)
    {
      g.setColor(new Color(200, 0, 200));
      g.fillRect(0, 0, this.getWidth(), this.getHeight());
      g.setColor(new Color(0, 0, 255));
      // The blue header is 40+34+12+62 = 148 pixels tall, and the value column starts at x = 210.
      g.fillRect(0, 0, this.getWidth(), 40+34+12+62);
      g.setColor(Color.black);
      g.fillRect(210, 0, this.getWidth()-130, this.getHeight());
      g.setColor(new Color(0, 40, 60));
      g.fillRect(210, 40+34+12+62, this.getWidth()-130, this.getHeight()-130);
    }

  public void drawText(Graphics2D g)
    {
      g.setFont(new Font("Helvetica", Font.PLAIN, 20));
      g.setColor(Color.white);
      int u;
      for(u=0; u<14; u++)
	g.drawString(S[u], 25, 20+30*u);
      for(u=0; u<14; u++)
      {
	if(u==10) g.setColor(new Color(0,255,0));
	if(u==9) g.setColor(new Color(255,0,255));
	if(u==8) g.setColor(new Color(255,0,0));
	if(u==7) g.setColor(new Color(255,150,0));
	if(u==6) g.setColor(new Color(255,255,180));
        if(u==11) g.setColor(new Color(255,255,180));
        if(u==12) g.setColor(new Color(255,255,180));
	// The color chosen for rows 6-12 applies to that value alone, because white is restored after
	// each draw.
	g.drawString(T[u], 225, 20+30*u);
	g.setColor(Color.white);
      }
      Color[] C = GraphicsHelp.colors();
      if (!PASS)
	{
	  g.setColor(C[FAIL]);
	  g.fillRect(319,55,50,50);
	}
      INFO.infoRender(g);
    }

  public void getResults()
    {
      int u;
      // PASS is reset on each run, so an exception part way leaves it false and shows the square
      // with the last FAIL color.
      PASS = false;
      for(u=0; u<14; u++)
	T[u] = "";
      Block B = M.P.getBlock();
      int type = M.C.PROOFMODE.mode;
      int[][] ENERGY = new int[3][2];
      for(u=0; u<3; u++)
	{
	  ENERGY[u][0] = M.C.ENERGY[u][0].getVal();
	  ENERGY[u][1] = M.C.ENERGY[u][1].getVal();
	}

      // The type read from PROOFMODE is replaced here by one derived from the energy labels.
      type = ProofGrading.getType(ENERGY);
      if (true)
      {
        int kk = sideTooLong(B);
        // Only sides 1 to 3 are checked: the first with k below 1 is reported, otherwise -1.
        if (kk == -1) { T[0] = "yes"; }
        if (kk != -1)
        {
          T[0] = "fail " + kk;
          FAIL = kk;
          PASS = false;
          return;
        }
      }
      
      int kk;
      boolean ok;

      if (true)
	{
	  kk = EliminateOutsideOmega.main(type, B);
	  // Any positive code ends grading as a pass, and codes above 5 pass with an empty label. A
	  // negative code leaves row 1 blank and grading goes on.
	  if (kk > 0) 
	    {
	      if (kk == 1) T[1] = "yes: odd configuration";
	      if (kk == 2) T[1] = "yes: norms disordered";
	      if (kk == 3) T[1] = "yes: outside 3/2 disk";
	      if (kk == 4) T[1] = "yes: Ycoords disordered";
	      if (kk == 5) T[1] = "yes: in halfplane";
	      PASS = true;
	      return;
	    }
	  if (kk == 0) T[1] = "---";
	}
      if (true)
	{
	  ok = EliminateInsideOmega0.main(B);
	  if (ok)
	    {
	      T[2] = "pass";
	      PASS = true;
	      return;
	    }
	  if (!ok) T[2] = "---";
	}
      if (true)
	{
	  ok = EliminateInsideUpsilon.main(B);
	  if (ok)
	    {
	      T[3] = "pass";
	      PASS = true;
	      return;
	    }
	  if (!ok) T[3] = "---";
	}
      if (true)
      {
        int[] KK = EliminateEnergy.main(ENERGY, B);
        // A KK[0] of 1 passes and 0 fails with code KK[1]. The numeric rows below are filled in
        // either case.
        if (KK[0] == 1) 
          { 
            T[5] = "pass";
            PASS = true; 
          }
        if (KK[0] == 0) {
          T[5] = "fail " + KK[1];
          FAIL = KK[1];
          PASS = false;
        }
        double H = EliminateEnergy.minVertexEnergy(ENERGY, B);
        T[6] = Double.toString(H);
        double E = 0;
        // Error terms u = 0..3 go to rows 10 down to 7, so row 10 holds term 0, and their sum E is
        // taken from the minimum vertex energy for row 12.
        for(u=0; u<4; u++)
        {
          double a = EliminateEnergy.ERR(ENERGY, B, u);
          E += a;
          T[10-u] = Double.toString(a);
        }
        double[] DD = EliminateEnergy.ERR(ENERGY, B);
        T[11] = Double.toString(DD[0]);
        H = EliminateEnergy.minVertexEnergy(ENERGY, B);
        H = H-E;
        T[12] = Double.toString(H);
        H = EliminateEnergy.TBPenergy(ENERGY);
        T[13] = Double.toString(H);
      }
    }

  public static int sideTooLong(Block B)
    {
      int u;
      for(u=1; u<4; u++)
        if (B.B[u].k < 1) return u;
      return -1;
    }

  public void mouseClicked(MouseEvent e)
    {
      MouseData MD = MouseData.process(e);
      // A click counts only when inside returns 1 for the info square.
      if (INFO.inside(MD.X)==1)
	DocumentBlock.grader(M.D);
      M.repaint();
    }
  public void mousePressed(MouseEvent e) { }
  public void mouseReleased(MouseEvent e) { }
  public void mouseEntered(MouseEvent e) { }
  public void mouseExited(MouseEvent e) { }
  public void mouseDragged(MouseEvent e) { }
  public void mouseMoved(MouseEvent e) { }

}
