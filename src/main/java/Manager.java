import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The workbench: the control panel, the block view, the coefficient plot, the grader and the
 * documentation pane.
 */
public class Manager extends JPanel {
	ControlPanel C;
	DocumentCanvas D;
	BlockCanvas P;
	CoeffCanvas K;
	GraderCanvas G;

	public Manager() {
		C = new ControlPanel();
		D = new DocumentCanvas();
		P = new BlockCanvas();
		K = new CoeffCanvas();
		G = new GraderCanvas();
		C.M = this;
		P.M = this;
		K.M = this;
		G.M = this;
		setLayout(new GridLayout(2, 3));
		add(C);
		add(P);
		add(K);
		add(G);
		add(D);
		setPreferredSize(new Dimension(1500, 960));
	}

	public static void main(String[] args) {
		JFrame F = new JFrame("Five points on the sphere");
		F.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		F.add(new Manager());
		F.pack();
		F.setVisible(true);
	}
}
