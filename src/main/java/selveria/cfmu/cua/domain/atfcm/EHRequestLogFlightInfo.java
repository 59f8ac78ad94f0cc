/*
 * Holds iobt and eobt as DateTime, ctot as TimeHHMM, a most penalising regulation id string, and
 * three ints that each pair with a boolean flag recording whether the int was ever set. Reference
 * fields use null for absent; the int fields cannot, so readers check the matching is...Null()
 * method before trusting the number, because a getter returns the default 0 both for a stored zero
 * and for a value never given.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by EHRequestLogFlightInfoMarshaller.
 */
public class EHRequestLogFlightInfo
{
    private DateTime iobt;
    private DateTime eobt;
    private TimeHHMM ctot;
    private int taxiTime;
    /**
     * Starts true so an untouched object reports taxi time as absent; delayNull and
     * mpRegLocalAvgDelayNull below follow the same rule.
     */
    private boolean taxiTimeNull = true;
    private int delay;
    private boolean delayNull = true;
    private String mostPenalisingRegulation;
    private int mpRegLocalAvgDelay;
    private boolean mpRegLocalAvgDelayNull = true;

    public DateTime getIobt()
    {
        return iobt;
    }

    public void setIobt(DateTime iobt)
    {
        this.iobt = iobt;
    }

    public DateTime getEobt()
    {
        return eobt;
    }

    public void setEobt(DateTime eobt)
    {
        this.eobt = eobt;
    }

    public TimeHHMM getCtot()
    {
        return ctot;
    }

    public void setCtot(TimeHHMM ctot)
    {
        this.ctot = ctot;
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
        // No method sets the flag back to true, so after setTaxiTime(0) the field stays marked
        // present for the life of the object.
        taxiTimeNull = false;
    }

    public int getDelay()
    {
        return delay;
    }

    public boolean isDelayNull()
    {
        return delayNull;
    }

    public void setDelay(int delay)
    {
        this.delay = delay;
        delayNull = false;
    }

    public String getMostPenalisingRegulation()
    {
        return mostPenalisingRegulation;
    }

    public void setMostPenalisingRegulation(String mostPenalisingRegulation)
    {
        this.mostPenalisingRegulation = mostPenalisingRegulation;
    }

    public int getMpRegLocalAvgDelay()
    {
        return mpRegLocalAvgDelay;
    }

    public boolean isMpRegLocalAvgDelayNull()
    {
        return mpRegLocalAvgDelayNull;
    }

    public void setMpRegLocalAvgDelay(int mpRegLocalAvgDelay)
    {
        this.mpRegLocalAvgDelay = mpRegLocalAvgDelay;
        mpRegLocalAvgDelayNull = false;
    }
}
