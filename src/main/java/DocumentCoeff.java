/**
 * Builds the help text for the coefficient plot window, explaining zooming, how the five
 * coefficients a1(s) to a5(s) are fitted, switching curves off and the per-curve rescale fields,
 * then passes it to the canvas via sendTo.
 */
public class DocumentCoeff
{   
    public static void sendTo(DocumentCanvas C, String A)
    {
        try
        {
            // Same order as in DocumentApprox: set the text, repaint, then zero Y0 and Y1; an
            // exception skips the remaining steps without any report.
            C.setExplain(A);
            C.repaint();
            C.Y0 = 0;
            C.Y1 = 0;
        }
        catch ( Exception e )
        {}
    }
    
    public static void main(DocumentCanvas C)
    {
        String A = "coefficient plot";
        A = A + "\n\nLet's talk about scaling first. You can scale this window using left and right mouse clicks.  You can also use the buttons z,c  or the bottons b,m to zoom in and out of the picture.  To use the keyboard commands, you need to first click on the window.";
        
        A = A + "\n\nOn the control panel, you choose 5 functions \u03931,...,\u03935.  For each exponent s, the program computes the linear combination\n\n\u0393 =a1(s) \u03931+ ... + a5(s) \u03935\n\nwhich agrees with the power law \n\n(+/-)1/R^s\n\n at the points \u221a 2, \u221a 3, \u221a 4, and also matches the derivatives as \u221a 2 and \u221a 3.  The sign is negative when s<0 and positive when s>0.";
        
        A = A + "\n\nThis window shows plots of the functions a1(s),...,a5(s) as a function of s.  The default is to show all 5 plots at once, but by clicking the colored squares on the very right of the control panel, you can switch some of the plots off.";
        
        // This paragraph covers the per-curve rescale fields on the control panel, separate from
        // the mouse and key zoom described first.
        A = A + "\n\nThere is another kind of scaling.  The window will plot up to 6 curves.  The rectangular fields with numbers in them allow you to rescale the range of each function to make the plot more (or less) clear. For instance, if you change the number in the red field from a 1 to a 10, it makes the plot of the red curve 10 times as tall.  You use the keyboard to change the numbers in these fields.";
        
        sendTo(C,A);
    }
}
