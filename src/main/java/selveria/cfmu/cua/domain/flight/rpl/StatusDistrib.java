/*
 * Holds five int counters (invalid, pending, unchanged, valid and percent), each paired with a
 * boolean that stays true until the matching setter runs. An unset int reads as 0, so the paired
 * flag is the only way to tell a stored zero from a value that was never set. No method relates
 * the counters to each other or keeps percent in any range.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by StatusDistribMarshaller.
 */
public class StatusDistrib
{
    private int nbInvalid;
    /**
     * All five flags follow the same pattern: they start true, the setter flips them to false, and
     * nothing restores them. For example, setNbInvalid(0) leaves getNbInvalid() at 0 but makes
     * isNbInvalidNull() false.
     */
    private boolean nbInvalidNull = true;
    private int nbPending;
    private boolean nbPendingNull = true;
    private int nbUnchanged;
    private boolean nbUnchangedNull = true;
    private int nbValid;
    private boolean nbValidNull = true;
    private int percent;
    private boolean percentNull = true;

    public int getNbInvalid()
    {
        return nbInvalid;
    }

    public boolean isNbInvalidNull()
    {
        return nbInvalidNull;
    }

    public void setNbInvalid(int nbInvalid)
    {
        this.nbInvalid = nbInvalid;
        nbInvalidNull = false;
    }

    public int getNbPending()
    {
        return nbPending;
    }

    public boolean isNbPendingNull()
    {
        return nbPendingNull;
    }

    public void setNbPending(int nbPending)
    {
        this.nbPending = nbPending;
        nbPendingNull = false;
    }

    public int getNbUnchanged()
    {
        return nbUnchanged;
    }

    public boolean isNbUnchangedNull()
    {
        return nbUnchangedNull;
    }

    public void setNbUnchanged(int nbUnchanged)
    {
        this.nbUnchanged = nbUnchanged;
        nbUnchangedNull = false;
    }

    public int getNbValid()
    {
        return nbValid;
    }

    public boolean isNbValidNull()
    {
        return nbValidNull;
    }

    public void setNbValid(int nbValid)
    {
        this.nbValid = nbValid;
        nbValidNull = false;
    }

    public int getPercent()
    {
        return percent;
    }

    public boolean isPercentNull()
    {
        return percentNull;
    }

    public void setPercent(int percent)
    {
        this.percent = percent;
        percentNull = false;
    }
}
