/*
 * Holds up to three kinds of difference: a DeltaTime, a DeltaFL and an int position. The object
 * parts use null for "absent", while the int uses a boolean flag, so any combination of the three
 * may be present.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DeltaEntryDataMarshaller.
 */
public class DeltaEntryData
{
    private DeltaTime deltaTime;
    private DeltaFL deltaFl;
    /**
     * Reads 0 when never set; use isDeltaPositionNull() to tell that apart from a real 0.
     */
    private int deltaPosition;
    private boolean deltaPositionNull = true;

    public DeltaTime getDeltaTime()
    {
        return deltaTime;
    }

    public void setDeltaTime(DeltaTime deltaTime)
    {
        this.deltaTime = deltaTime;
    }

    public DeltaFL getDeltaFl()
    {
        return deltaFl;
    }

    public void setDeltaFl(DeltaFL deltaFl)
    {
        this.deltaFl = deltaFl;
    }

    public int getDeltaPosition()
    {
        return deltaPosition;
    }

    public boolean isDeltaPositionNull()
    {
        return deltaPositionNull;
    }

    /**
     * Clears the flag after storing the value; nothing sets it back to true, so a position, once
     * given, stays present.
     */
    public void setDeltaPosition(int deltaPosition)
    {
        this.deltaPosition = deltaPosition;
        deltaPositionNull = false;
    }
}
