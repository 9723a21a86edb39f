/**
 * Builds a PowerCombo from row k of the table returned by Data.data().
 */
public class PowerComboExtract
{
    public static PowerCombo extractBig(int k)
    {
        return new PowerCombo(Data.data()[k]);
    }
}
