/**
 * Holds eight fixed integer tables of two-entry rows and hands one out by index pair through X:
 * the A tables have five rows and the B tables have four.
 */
public class AffineCubeData
{
     public static int[][] A11()
    {
        // Each call builds a new array, so a caller may change the result without affecting later
        // calls.
        return new int[][]{{498,432},{0,16},{-32,16},{348,465},{0,64}};
    }

     public static int[][] A12()
    {
        return new int[][]{{432,416},{0,16},{-32,16},{348,465},{0,64}};
    }

      public static int[][] A31()
    {
        // Differs from A11 only in the swapped third row and the negated fourth row.
        return new int[][]{{498,432},{0,16},{-16,32},{-348,-465},{0,64}};
    }

     public static int[][] A32()
    {
        return new int[][]{{432,416},{0,16},{-16,32},{-348,-465},{0,64}};
    }

     public static int[][] B00()
    {
      return new int[][]{{416,498},{0,16},{348,465},{0,-24}};
    }

     public static int[][] B01()
    {
      return new int[][]{{416,498},{0,16},{364,449},{0,-64}};
    }

     public static int[][] B10()
    {
      return new int[][]{{416,498},{0,16},{348,465},{0,24}};
    }

    public static int[][] B11()
    {
      return new int[][]{{416,498},{0,16},{364,449},{0,64}};
    }

    /**
     * Row i 0 picks an A table and i 1 a B table, with j from 0 to 3; for example X(1,2) gives
     * B10(), and any other pair gives null.
     */
    public static int[][] X(int i, int j)
    {
        if (i==0 && j==0)
        {return A11();}
        if (i==0 && j==1)
        {return A12();}
        if (i==0 && j==2)
        {return A31();}
        if (i==0 && j==3)
        {return A32();}
        if (i==1 && j==0)
        {return B00();}
        if (i==1 && j==1)
        {return B01();}
        if (i==1 && j==2)
        {return B10();}
        if (i==1 && j==3)
        {return B11();}
        return null;
    }
}
