/*
 * Signed flight-level difference kept as a PlusOrMinus sign and an unsigned-looking int, each set
 * on its own. The int has a presence flag because 0 cannot mean "absent".
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DeltaFLMarshaller.
 */
public class DeltaFL
{
    private PlusOrMinus plusOrMinus;
    /**
     * Stored as given, so the sign must come from plusOrMinus, not from a negative int; nothing
     * stops a caller from passing one.
     */
    private int flightLevel;
    private boolean flightLevelNull = true;

    public PlusOrMinus getPlusOrMinus()
    {
        return plusOrMinus;
    }

    public void setPlusOrMinus(PlusOrMinus plusOrMinus)
    {
        this.plusOrMinus = plusOrMinus;
    }

    public int getFlightLevel()
    {
        return flightLevel;
    }

    public boolean isFlightLevelNull()
    {
        return flightLevelNull;
    }

    /**
     * Setting the level does not set the sign; a DeltaFL can have a level with a null plusOrMinus.
     */
    public void setFlightLevel(int flightLevel)
    {
        this.flightLevel = flightLevel;
        flightLevelNull = false;
    }
}
