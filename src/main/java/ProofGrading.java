public class ProofGrading
{
    /**
     * ENERGY[u] = {coefficient, k}. Type 0 when no coefficient is negative, so that the energy
     * falls with distance; else type 1.
     */
    public static int getType(int[][] ENERGY)
    {
        for ( int u=0;u<ENERGY.length;u++ )
            if ( ENERGY[u][0] < 0 ) return 1;
        return 0;
    }
}
