/*
 * Pairs a PlusOrMinus sign with an int elapsed time, and flags whether the time was ever set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SlotToleranceViolationMarshaller.
 */
public class SlotToleranceViolation
{
    private PlusOrMinus sign;
    private int elapsedTime;
    private boolean elapsedTimeNull = true;

    public PlusOrMinus getSign()
    {
        return sign;
    }

    public void setSign(PlusOrMinus sign)
    {
        this.sign = sign;
    }

    /**
     * Yields 0 until setElapsedTime runs. isElapsedTimeNull separates that default from a stored
     * zero, and the sign field stays independent of it.
     */
    public int getElapsedTime()
    {
        return elapsedTime;
    }

    public boolean isElapsedTimeNull()
    {
        return elapsedTimeNull;
    }

    public void setElapsedTime(int elapsedTime)
    {
        this.elapsedTime = elapsedTime;
        elapsedTimeNull = false;
    }
}
