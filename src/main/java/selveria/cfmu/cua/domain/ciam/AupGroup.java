/*
 * Describes a group by name, note, string id, a one-character simulation id, send and start times
 * and an AUPType. Only the simulation id is primitive, so it alone has a flag separating unset
 * from a set character. Other fields are plain references, null until set.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AUPType;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AupGroupMarshaller.
 */
public class AupGroup
{
    private String name;
    private String note;
    private char simulationId;
    /**
     * Starts true; setSimulationId clears it and no method restores it.
     */
    private boolean simulationIdNull = true;
    private String aupGroupId;
    private DateTime sendTime;
    /**
     * No check ties startTime to sendTime; either can be set before, after or without the other.
     */
    private DateTime startTime;
    private AUPType groupType;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public char getSimulationId()
    {
        return simulationId;
    }

    public boolean isSimulationIdNull()
    {
        return simulationIdNull;
    }

    public void setSimulationId(char simulationId)
    {
        this.simulationId = simulationId;
        simulationIdNull = false;
    }

    public String getAupGroupId()
    {
        return aupGroupId;
    }

    public void setAupGroupId(String aupGroupId)
    {
        this.aupGroupId = aupGroupId;
    }

    public DateTime getSendTime()
    {
        return sendTime;
    }

    public void setSendTime(DateTime sendTime)
    {
        this.sendTime = sendTime;
    }

    public DateTime getStartTime()
    {
        return startTime;
    }

    public void setStartTime(DateTime startTime)
    {
        this.startTime = startTime;
    }

    public AUPType getGroupType()
    {
        return groupType;
    }

    public void setGroupType(AUPType groupType)
    {
        this.groupType = groupType;
    }
}
