/*
 * Holds tis and trs as ints, each with a flag that starts true and is cleared by its setter. An
 * unset value therefore reads as 0 but reports itself null, and nothing resets a flag once it is
 * cleared.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RevisionTimesMarshaller.
 */
public class RevisionTimes
{
    private int tis;
    private boolean tisNull = true;
    private int trs;
    private boolean trsNull = true;

    public int getTis()
    {
        return tis;
    }

    public boolean isTisNull()
    {
        return tisNull;
    }

    public void setTis(int tis)
    {
        this.tis = tis;
        tisNull = false;
    }

    public int getTrs()
    {
        return trs;
    }

    public boolean isTrsNull()
    {
        return trsNull;
    }

    public void setTrs(int trs)
    {
        this.trs = trs;
        trsNull = false;
    }
}
