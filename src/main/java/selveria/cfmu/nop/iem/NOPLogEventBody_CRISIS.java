/*
 * Holds a crisis name and id as nullable strings, plus a simulated boolean tracked for presence.
 * The CRISIS description union uses this one type for both CRISIS_ACTIVATED and
 * CRISIS_DEACTIVATED, so the union's discriminant, not the body, says which of the two happened.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_CRISISMarshaller.
 */
public class NOPLogEventBody_CRISIS
{
    private String crisisName;
    private String crisisId;
    private boolean simulated;
    /**
     * getSimulated returns false until setSimulated runs, whatever the event was.
     */
    private boolean simulatedNull = true;

    public String getCrisisName()
    {
        return crisisName;
    }

    public void setCrisisName(String crisisName)
    {
        this.crisisName = crisisName;
    }

    public String getCrisisId()
    {
        return crisisId;
    }

    public void setCrisisId(String crisisId)
    {
        this.crisisId = crisisId;
    }

    public boolean getSimulated()
    {
        return simulated;
    }

    public boolean isSimulatedNull()
    {
        return simulatedNull;
    }

    public void setSimulated(boolean simulated)
    {
        this.simulated = simulated;
        simulatedNull = false;
    }
}
