/*
 * Identifies one run by an id, a date held as a long, a short daily counter, an int airac and an
 * EnvObjectType. Each numeric field has a Null flag that starts true and is cleared by its setter,
 * and its getter returns 0 until then.
 */
package selveria.cfmu.adr.iem.castar;

import selveria.cfmu.airspace.iem.EnvObjectType;

/**
 * Domain value, written and read by RunMarshaller.
 */
public final class Run
{
    private long id;
    private boolean idNull = true;
    /**
     * The unit and epoch of this long are not defined here; the class only stores the number
     * passed to setDate.
     */
    private long date;
    private boolean dateNull = true;
    /**
     * A short, so it cannot hold values above 32767: casting 32768 to short gives -32768.
     */
    private short dailyCounter;
    private boolean dailyCounterNull = true;
    private int airac;
    private boolean airacNull = true;
    private EnvObjectType objectType;

    public long getId()
    {
        return id;
    }

    public boolean isIdNull()
    {
        return idNull;
    }

    public void setId(long id)
    {
        this.id = id;
        idNull = false;
    }

    public long getDate()
    {
        return date;
    }

    public boolean isDateNull()
    {
        return dateNull;
    }

    public void setDate(long date)
    {
        this.date = date;
        dateNull = false;
    }

    public short getDailyCounter()
    {
        return dailyCounter;
    }

    public boolean isDailyCounterNull()
    {
        return dailyCounterNull;
    }

    public void setDailyCounter(short dailyCounter)
    {
        this.dailyCounter = dailyCounter;
        dailyCounterNull = false;
    }

    public int getAirac()
    {
        return airac;
    }

    public boolean isAiracNull()
    {
        return airacNull;
    }

    public void setAirac(int airac)
    {
        this.airac = airac;
        airacNull = false;
    }

    public EnvObjectType getObjectType()
    {
        return objectType;
    }

    public void setObjectType(EnvObjectType objectType)
    {
        this.objectType = objectType;
    }
}
