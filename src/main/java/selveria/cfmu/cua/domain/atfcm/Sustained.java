/*
 * Holds three optional ints, sustained, sustainedOccurrence and sustainedElapsed. Each has its own
 * presence flag, and the flags are set independently. Any subset can be present, and nothing
 * relates the three values to each other.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SustainedMarshaller.
 */
public class Sustained
{
    private int sustained;
    /**
     * Starts true. setSustained is the only writer, and it sets the flag false for good.
     */
    private boolean sustainedNull = true;
    private int sustainedOccurrence;
    private boolean sustainedOccurrenceNull = true;
    private int sustainedElapsed;
    private boolean sustainedElapsedNull = true;

    /**
     * Returns 0 for an unset value, so pair it with isSustainedNull to tell absence from zero.
     */
    public int getSustained()
    {
        return sustained;
    }

    public boolean isSustainedNull()
    {
        return sustainedNull;
    }

    public void setSustained(int sustained)
    {
        this.sustained = sustained;
        sustainedNull = false;
    }

    /**
     * Same pattern as getSustained. The result is meaningful only when isSustainedOccurrenceNull
     * is false.
     */
    public int getSustainedOccurrence()
    {
        return sustainedOccurrence;
    }

    public boolean isSustainedOccurrenceNull()
    {
        return sustainedOccurrenceNull;
    }

    public void setSustainedOccurrence(int sustainedOccurrence)
    {
        this.sustainedOccurrence = sustainedOccurrence;
        sustainedOccurrenceNull = false;
    }

    /**
     * Yields 0 until setSustainedElapsed runs. Setting the other two fields leaves
     * sustainedElapsedNull unchanged.
     */
    public int getSustainedElapsed()
    {
        return sustainedElapsed;
    }

    public boolean isSustainedElapsedNull()
    {
        return sustainedElapsedNull;
    }

    public void setSustainedElapsed(int sustainedElapsed)
    {
        this.sustainedElapsed = sustainedElapsed;
        sustainedElapsedNull = false;
    }
}
