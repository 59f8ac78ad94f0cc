/*
 * Mutable Query bean for a tower taxi-time modification, keyed by aircraftId, adepId and an iobt
 * DateTime. The proposed taxi time is a primitive int, so a companion boolean records whether it
 * was ever set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbqTowerTaxiModMarshaller.
 */
public class DbqTowerTaxiMod extends Query
{
    private String aircraftId;
    private String adepId;
    private DateTime iobt;
    private int towerProposedCtotTaxiTime;
    /**
     * True until setTowerProposedCtotTaxiTime runs and never reset after that, even when the value
     * set is 0.
     */
    private boolean towerProposedCtotTaxiTimeNull = true;

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getAdepId()
    {
        return adepId;
    }

    public void setAdepId(String adepId)
    {
        this.adepId = adepId;
    }

    public DateTime getIobt()
    {
        return iobt;
    }

    public void setIobt(DateTime iobt)
    {
        this.iobt = iobt;
    }

    /**
     * Gives 0 while unset; only isTowerProposedCtotTaxiTimeNull separates that from a real 0.
     */
    public int getTowerProposedCtotTaxiTime()
    {
        return towerProposedCtotTaxiTime;
    }

    public boolean isTowerProposedCtotTaxiTimeNull()
    {
        return towerProposedCtotTaxiTimeNull;
    }

    public void setTowerProposedCtotTaxiTime(int towerProposedCtotTaxiTime)
    {
        this.towerProposedCtotTaxiTime = towerProposedCtotTaxiTime;
        towerProposedCtotTaxiTimeNull = false;
    }
}
