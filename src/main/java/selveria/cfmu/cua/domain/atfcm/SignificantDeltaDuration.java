/*
 * Holds a before int and an after int, each with a flag that stays true until its setter runs,
 * plus a StatusYesNo significantChange. Nothing here compares before with after; significantChange
 * is stored as given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SignificantDeltaDurationMarshaller.
 */
public class SignificantDeltaDuration
{
    private int before;
    private boolean beforeNull = true;
    private int after;
    private boolean afterNull = true;
    private StatusYesNo significantChange;

    public int getBefore()
    {
        return before;
    }

    public boolean isBeforeNull()
    {
        return beforeNull;
    }

    public void setBefore(int before)
    {
        // For example, setBefore(0) keeps getBefore() at 0 but makes isBeforeNull() return false.
        this.before = before;
        beforeNull = false;
    }

    public int getAfter()
    {
        return after;
    }

    public boolean isAfterNull()
    {
        return afterNull;
    }

    public void setAfter(int after)
    {
        this.after = after;
        afterNull = false;
    }

    public StatusYesNo getSignificantChange()
    {
        return significantChange;
    }

    public void setSignificantChange(StatusYesNo significantChange)
    {
        this.significantChange = significantChange;
    }
}
