/*
 * Holds a signed shift as a PlusOrMinus direction plus an int magnitude whose presence is tracked
 * by shiftNull.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CtotShiftMarshaller.
 */
public class CtotShift
{
    private PlusOrMinus plusOrMinus;
    private int shift;
    /**
     * Starts true; setShift clears it even for 0, and nothing sets it back.
     */
    private boolean shiftNull = true;

    public PlusOrMinus getPlusOrMinus()
    {
        return plusOrMinus;
    }

    public void setPlusOrMinus(PlusOrMinus plusOrMinus)
    {
        this.plusOrMinus = plusOrMinus;
    }

    public int getShift()
    {
        return shift;
    }

    public boolean isShiftNull()
    {
        return shiftNull;
    }

    public void setShift(int shift)
    {
        this.shift = shift;
        shiftNull = false;
    }
}
