/*
 * Holds anmDate and anmPublicationTime as longs, each with a presence flag that only its setter
 * clears. The ANM description union carries this type as its PUBLISHED branch.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_ANMMarshaller.
 */
public final class NOPLogEventBody_ANM
{
    private long anmDate;
    /**
     * A fresh instance returns 0 from getAnmDate while isAnmDateNull is true.
     */
    private boolean anmDateNull = true;
    private long anmPublicationTime;
    private boolean anmPublicationTimeNull = true;

    public long getAnmDate()
    {
        return anmDate;
    }

    public boolean isAnmDateNull()
    {
        return anmDateNull;
    }

    public void setAnmDate(long anmDate)
    {
        this.anmDate = anmDate;
        anmDateNull = false;
    }

    public long getAnmPublicationTime()
    {
        return anmPublicationTime;
    }

    public boolean isAnmPublicationTimeNull()
    {
        return anmPublicationTimeNull;
    }

    public void setAnmPublicationTime(long anmPublicationTime)
    {
        this.anmPublicationTime = anmPublicationTime;
        anmPublicationTimeNull = false;
    }
}
