/*
 * Holds a reference flight's identifying data (aircraftId, etoDate, etot, aircraftType), its
 * initial requested level and speed, and the WirProposal built for it. initialRequestLevel is an
 * int with a companion flag, so a level of 0 can be told from an unset one. Every other field is
 * an object that is null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by WirReferenceFlightMarshaller.
 */
public class WirReferenceFlight
{
    private String aircraftId;
    private Date etoDate;
    private TimeHHMM etot;
    private String aircraftType;
    private int initialRequestLevel;
    /**
     * Starts true and is cleared only by setInitialRequestLevel. After setInitialRequestLevel(0),
     * getInitialRequestLevel gives 0 and isInitialRequestLevelNull gives false, with no way back
     * to true.
     */
    private boolean initialRequestLevelNull = true;
    private Speed initialRequestSpeed;
    /**
     * Held by reference, so changes made through getWirProposal affect this flight's proposal.
     */
    private WirProposal wirProposal;

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public Date getEtoDate()
    {
        return etoDate;
    }

    public void setEtoDate(Date etoDate)
    {
        this.etoDate = etoDate;
    }

    public TimeHHMM getEtot()
    {
        return etot;
    }

    public void setEtot(TimeHHMM etot)
    {
        this.etot = etot;
    }

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public int getInitialRequestLevel()
    {
        return initialRequestLevel;
    }

    public boolean isInitialRequestLevelNull()
    {
        return initialRequestLevelNull;
    }

    public void setInitialRequestLevel(int initialRequestLevel)
    {
        this.initialRequestLevel = initialRequestLevel;
        initialRequestLevelNull = false;
    }

    public Speed getInitialRequestSpeed()
    {
        return initialRequestSpeed;
    }

    public void setInitialRequestSpeed(Speed initialRequestSpeed)
    {
        this.initialRequestSpeed = initialRequestSpeed;
    }

    public WirProposal getWirProposal()
    {
        return wirProposal;
    }

    public void setWirProposal(WirProposal wirProposal)
    {
        this.wirProposal = wirProposal;
    }
}
