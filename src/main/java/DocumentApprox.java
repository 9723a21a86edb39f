/**
 * Builds the help text for the comparison-function plot window, covering the zoom controls, the
 * two sliders and the fitted combination of five functions, then hands it to the canvas through
 * sendTo.
 */
public class DocumentApprox
{   
    public static void sendTo(DocumentCanvas C, String A)
    {
        try
        {
            // The text is set before the repaint and Y0, Y1 are zeroed afterwards; any exception
            // from these calls is caught and dropped, which skips the steps after it.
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
        String A = "plot of comparison function";
        A = A + "\n\nCONTROLS.";
        A = A + "\n\nYou can scale this window using left and right mouse clicks.  You can also use the buttons z,c  or the bottons b,m to zoom in and out of the picture.  To use the keyboard commands, you need to first click on the window.";
        A = A + "\n\nUse the blue slider to control the plot range.  The full range is [0,2] but things look better if you pick something like [1.3,2].";
        A = A + "\n\nUse the magenta slider to choose the exponent.";
        
        A = A + "\n\n\n\nWHAT THIS PLOTS:";
        A = A + "\n\nSuppose that the 5 chosen functions are \u03931,...,\u03935 and the exponent chosen is s. The program computes the linear combination\n\n\u0393 =a1 \u03931+ ... + a5 \u03935\n\nwhich agrees with the power law \n\n(+/-)1/R^s\n\n at the points \u221a 2, \u221a 3, \u221a 4, and also matches the derivatives as \u221a 2 and \u221a 3.  The sign is negative when s<0 and positive when s>0.   The monograph only deals with the case s>0 but I include the case s<0 for the reader iterested specially in what I call the Polya case.";
        
        // The text is built by concatenation in display order, and the blank lines come from the
        // paired newlines.
        A = A + "\n\nThis shows the plot of the function\n\n(+/1)(1-\u0393/R).\n\nThe sign is negative when s<0 and positive when s>0.  The plane is scaled so that the plot fits nicely in the window.";
        
        sendTo(C,A);
    }
}
