/*
 * Holds three int times, insert, remove and taxi, each with its own Null flag that starts true and
 * is cleared by the matching setter. A getter returns 0 for an unset time, so readers must check
 * the flag; the three flags are independent, so any subset may be set.
 */
package selveria.cfmu.cua.domain.env.ad;

/**
 * Domain value, written and read by RunwayTaxiTimesMarshaller.
 */
public class RunwayTaxiTimes
{
    private int insertTime;
    private boolean insertTimeNull = true;
    private int removeTime;
    private boolean removeTimeNull = true;
    private int taxiTime;
    private boolean taxiTimeNull = true;

    public int getInsertTime()
    {
        return insertTime;
    }

    public boolean isInsertTimeNull()
    {
        return insertTimeNull;
    }

    public void setInsertTime(int insertTime)
    {
        this.insertTime = insertTime;
        // No method sets this flag back to true once a time is given.
        insertTimeNull = false;
    }

    public int getRemoveTime()
    {
        return removeTime;
    }

    public boolean isRemoveTimeNull()
    {
        return removeTimeNull;
    }

    public void setRemoveTime(int removeTime)
    {
        this.removeTime = removeTime;
        removeTimeNull = false;
    }

    public int getTaxiTime()
    {
        return taxiTime;
    }

    public boolean isTaxiTimeNull()
    {
        return taxiTimeNull;
    }

    public void setTaxiTime(int taxiTime)
    {
        this.taxiTime = taxiTime;
        taxiTimeNull = false;
    }
}
