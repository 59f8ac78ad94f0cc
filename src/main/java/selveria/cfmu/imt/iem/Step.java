/*
 * Links one activity to one role within an operational phase and numbers it, all under a
 * configuration version string. ActivityLog refers to a Step to record which step an entry
 * reached.
 */
package selveria.cfmu.imt.iem;

/**
 * Domain value, written and read by StepMarshaller.
 */
public class Step
{
    private String id;
    private int stepNumber;
    /**
     * True until setStepNumber is called; getStepNumber returns 0 until then.
     */
    private boolean stepNumberNull = true;
    private Activity activity;
    /**
     * Holds a full Role object, while Log and User name roles only by string, so matching them
     * means comparing against getRole().getName().
     */
    private Role role;
    private OperationalPhase phase;
    private String configurationVersion;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public int getStepNumber()
    {
        return stepNumber;
    }

    public boolean isStepNumberNull()
    {
        return stepNumberNull;
    }

    public void setStepNumber(int stepNumber)
    {
        this.stepNumber = stepNumber;
        stepNumberNull = false;
    }

    public Activity getActivity()
    {
        return activity;
    }

    public void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    public Role getRole()
    {
        return role;
    }

    public void setRole(Role role)
    {
        this.role = role;
    }

    public OperationalPhase getPhase()
    {
        return phase;
    }

    public void setPhase(OperationalPhase phase)
    {
        this.phase = phase;
    }

    public String getConfigurationVersion()
    {
        return configurationVersion;
    }

    public void setConfigurationVersion(String configurationVersion)
    {
        this.configurationVersion = configurationVersion;
    }
}
