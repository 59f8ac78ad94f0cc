/*
 * Mutable Query bean for a tower CTOT modification. It is keyed by aircraftId, adepId and an iobt
 * DateTime and carries the tower's proposed CTOT as a TimeHHMM. The fields begin null, and the
 * accessors store and return them unchanged.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by DbqTowerCtotModMarshaller.
 */
public class DbqTowerCtotMod extends Query
{
    private String aircraftId;
    private String adepId;
    private DateTime iobt;
    /**
     * A TimeHHMM, a different type from the DateTime used for iobt, so callers build each with its
     * own class.
     */
    private TimeHHMM towerProposedCtot;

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

    public TimeHHMM getTowerProposedCtot()
    {
        return towerProposedCtot;
    }

    public void setTowerProposedCtot(TimeHHMM towerProposedCtot)
    {
        this.towerProposedCtot = towerProposedCtot;
    }
}
