/*
 * Describes one regulation in a reply, combining its unique identifier, textual id, start and end,
 * activity, reason, traffic volume, flight level band, description and sequence number. References
 * are null until set. Each primitive int carries a boolean that is true from construction and is
 * cleared only by its own setter, which is how absence is expressed for those three values.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AnmTbpReplyMarshaller.
 */
public class AnmTbpReply
{
    private RgUId rgUId;
    private String regulationId;
    private DateTime regulationStart;
    private DateTime regulationEnd;
    /**
     * Unlike AnmReply, which carries a published time and a regulation state, this type carries an
     * activity value and a unique identifier object.
     */
    private RegulationActivity regulationActivity;
    private RegulationReason regulationReason;
    private String trafficVolumeDescription;
    private String trafficVolumeSetId;
    private int minFlightlevel;
    /**
     * True means no lower flight level was supplied, and getMinFlightlevel then returns the int
     * default 0.
     */
    private boolean minFlightlevelNull = true;
    private int maxFlightLevel;
    /**
     * Independent of the lower bound's flag, so a reply may carry only a ceiling, only a floor,
     * both or neither.
     */
    private boolean maxFlightLevelNull = true;
    private String anmDescription;
    private int regulationSeqNr;
    /**
     * Starts true; setRegulationSeqNr stores the number and clears this permanently, so
     * setRegulationSeqNr(0) still counts as present.
     */
    private boolean regulationSeqNrNull = true;

    public RgUId getRgUId()
    {
        return rgUId;
    }

    public void setRgUId(RgUId rgUId)
    {
        this.rgUId = rgUId;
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

    public RegulationActivity getRegulationActivity()
    {
        return regulationActivity;
    }

    public void setRegulationActivity(RegulationActivity regulationActivity)
    {
        this.regulationActivity = regulationActivity;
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
        // The flag is cleared after assignment in every int setter of this class, so reading the
        // flag after any setter call reports presence.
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

    public int getRegulationSeqNr()
    {
        return regulationSeqNr;
    }

    public boolean isRegulationSeqNrNull()
    {
        return regulationSeqNrNull;
    }

    public void setRegulationSeqNr(int regulationSeqNr)
    {
        this.regulationSeqNr = regulationSeqNr;
        regulationSeqNrNull = false;
    }
}
