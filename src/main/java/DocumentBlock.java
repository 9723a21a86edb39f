/**
 * Builds the help text of the block grader as one string and passes it, with the pane C, to
 * DocumentCoeff.sendTo. Each paragraph starts with \n\n, which DocumentCanvas.paint draws as one
 * empty row because it splits on every \n with limit -1.
 */
public class DocumentBlock
{
    public static void grader(DocumentCanvas C)
    {
        String A = "block grader";
        A = A + "\n\nThe five points are the north pole, which is infinity under stereographic projection, and the points p0,...,p3 of the plane, which lie in boxes 0,...,3 of the block shown in the block view.  Box 0 is a segment of the positive real axis and the others are squares.  TBP is the triangular bipyramid and FP the four-pyramid.  Left clicks in the block view subdivide the block, and this window grades the new block row by row; the first row that settles the block ends the grading.";
        A = A + "\n\nsmall enough: yes when boxes 1, 2 and 3 have depth at least 1; otherwise fail and the first box that is too big.";
        // The five reasons follow the order of the codes 1 to 5 that EliminateOutsideOmega.main
        // returns.
        A = A + "\n\nirrelevant: the block lies outside the set of normalized configurations, and the reason: an odd configuration (y(p1)+y(p3) < 0), norms disordered (|p0| is not the largest), outside the 3/2 disk, Ycoords disordered (y(p1) >= y(p2) >= y(p3) fails) or in a halfplane.  The 3/2 disk and the halfplane are only used when no coefficient of the energy is negative.";
        // The 1/64 radius is the one that EliminateInsideOmega0 and EliminateInsideUpsilon test.
        A = A + "\n\ntoo near TBP: every vertex of the block lies within 1/64 of one of the two normalized forms of TBP.";
        A = A + "\n\ntoo near FP: the block lies within 1/64 of a four-pyramid with its apex at infinity.";
        // There are ten distances because EliminateEnergy.energy sums over every pair of the five
        // points.
        A = A + "\n\nenergy bound: the energy is the sum of the chosen energy function over the ten distances.  The block passes when the least energy of the configurations made of vertices, less the total error, exceeds the energy of TBP.  The error terms 0,...,3 bound how much the energy can change when a point moves within its box; they are coloured like the boxes of the block view.";
        A = A + "\n\nThe coloured square appears when the block fails: its colour is that of the box that is too big, or else of the box with the largest error term.";
        DocumentCoeff.sendTo(C,A);
    }
}
