/*
 * Holds the published time, identifier, time span, reason, traffic volume, flight level band,
 * description, state and sequence number of one regulation reply. Reference fields use null for
 * absence. The three integer fields each have a boolean that starts true and flips to false on the
 * first call to the matching setter. There is no ordering between setters, and no setter resets a
 * flag.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AnmReplyMarshaller.
 */
public class AnmReply
{
    private DateTime published;
    private String regulationId;
    private DateTime regulationStart;
    private DateTime regulationEnd;
    private RegulationReason regulationReason;
    private String trafficVolumeDescription;
    private String trafficVolumeSetId;
    /**
     * Defaults to 0 while minFlightlevelNull is true, so read isMinFlightlevelNull first. A lower
     * level of 0 is only meaningful once the flag is false.
     */
    private int minFlightlevel;
    private boolean minFlightlevelNull = true;
    /**
     * Stored independently of minFlightlevel, each with its own flag, so either bound can be
     * present without the other and no relation between them is checked here.
     */
    private int maxFlightLevel;
    private boolean maxFlightLevelNull = true;
    private String anmDescription;
    private RegulationState regulationState;
    private int regulationSequenceNumber;
    /**
     * The same null-flag pattern as the flight levels. Repeated setter calls overwrite the value,
     * and the flag stays false after the first call.
     */
    private boolean regulationSequenceNumberNull = true;

    public DateTime getPublished()
    {
        return published;
    }

    public void setPublished(DateTime published)
    {
        this.published = published;
    }

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public DateTime getRegulationStart()
    {
        return regulationStart;
    }

    public void setRegulationStart(DateTime regulationStart)
    {
        this.regulationStart = regulationStart;
    }

    public DateTime getRegulationEnd()
    {
        return regulationEnd;
    }

    public void setRegulationEnd(DateTime regulationEnd)
    {
        this.regulationEnd = regulationEnd;
    }

    public RegulationReason getRegulationReason()
    {
        return regulationReason;
    }

    public void setRegulationReason(RegulationReason regulationReason)
    {
        this.regulationReason = regulationReason;
    }

    public String getTrafficVolumeDescription()
    {
        return trafficVolumeDescription;
    }

    public void setTrafficVolumeDescription(String trafficVolumeDescription)
    {
        this.trafficVolumeDescription = trafficVolumeDescription;
    }

    public String getTrafficVolumeSetId()
    {
        return trafficVolumeSetId;
    }

    public void setTrafficVolumeSetId(String trafficVolumeSetId)
    {
        this.trafficVolumeSetId = trafficVolumeSetId;
    }

    public int getMinFlightlevel()
    {
        return minFlightlevel;
    }

    public boolean isMinFlightlevelNull()
    {
        return minFlightlevelNull;
    }

    public void setMinFlightlevel(int minFlightlevel)
    {
        this.minFlightlevel = minFlightlevel;
        // Clearing the flag here is what makes a stored 0 distinguishable from "never set". For
        // example, setMinFlightlevel(0) leaves 0 with flag false, while a new object holds 0 with
        // flag true.
        minFlightlevelNull = false;
    }

    public int getMaxFlightLevel()
    {
        return maxFlightLevel;
    }

    public boolean isMaxFlightLevelNull()
    {
        return maxFlightLevelNull;
    }

    public void setMaxFlightLevel(int maxFlightLevel)
    {
        this.maxFlightLevel = maxFlightLevel;
        maxFlightLevelNull = false;
    }

    public String getAnmDescription()
    {
        return anmDescription;
    }

    public void setAnmDescription(String anmDescription)
    {
        this.anmDescription = anmDescription;
    }

    public RegulationState getRegulationState()
    {
        return regulationState;
    }

    public void setRegulationState(RegulationState regulationState)
    {
        this.regulationState = regulationState;
    }

    public int getRegulationSequenceNumber()
    {
        return regulationSequenceNumber;
    }

    public boolean isRegulationSequenceNumberNull()
    {
        return regulationSequenceNumberNull;
    }

    /**
     * There is no way to return to the absent state once this has run; a fresh object is needed to
     * represent a missing sequence number again.
     */
    public void setRegulationSequenceNumber(int regulationSequenceNumber)
    {
        this.regulationSequenceNumber = regulationSequenceNumber;
        regulationSequenceNumberNull = false;
    }
}
