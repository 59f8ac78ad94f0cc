/*
 * Holds two optional integer bounds, start and end. Each is a primitive paired with a null flag,
 * so a reader can tell an unset bound from one set to 0.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by RangeMarshaller.
 */
public class Range
{
    private int start;
    private boolean startNull = true;
    private int end;
    private boolean endNull = true;

    public int getStart()
    {
        return start;
    }

    public boolean isStartNull()
    {
        return startNull;
    }

    public void setStart(int start)
    {
        this.start = start;
        // Only this setter clears the flag, and nothing sets it back to true.
        startNull = false;
    }

    public int getEnd()
    {
        return end;
    }

    public boolean isEndNull()
    {
        return endNull;
    }

    public void setEnd(int end)
    {
        this.end = end;
        endNull = false;
    }
}
