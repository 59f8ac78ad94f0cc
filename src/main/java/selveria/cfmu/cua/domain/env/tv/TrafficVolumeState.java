/*
 * Holds one state of a traffic volume: activation periods, capacities, flows, permanent OTMV
 * entries, naming, a reference location, last-update data and a few scalar settings. Arrays and
 * object references use null for absence and are kept as the caller's own instances. The int and
 * boolean settings follow the null-flag pattern: each flag starts true and only its setter clears
 * it, so a reader has to ask isXNull() before using the primitive getter.
 */
package selveria.cfmu.cua.domain.env.tv;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.LastUpdate;
import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.env.common.CapacityBody;

/**
 * Domain value, written and read by TrafficVolumeStateMarshaller.
 */
public class TrafficVolumeState extends EnvObjectState
{
    private ConstrainedWeeklyDayPeriod[] activationPeriods;
    private CapacityBody[] capacities;
    private String category;
    private int skipIn;
    /**
     * Lets a missing skipIn be told apart from an explicit 0; it stays false once setSkipIn has
     * run, even when called with 0.
     */
    private boolean skipInNull = true;
    private int skipOut;
    private boolean skipOutNull = true;
    /**
     * Each entry pairs a flow reference with its role, as held in TrafficVolumeFlow.
     */
    private TrafficVolumeFlow[] flows;
    private boolean loadVaryWarningsRequired;
    private boolean loadVaryWarningsRequiredNull = true;
    private String name;
    private String note;
    private EnvObjectHeader referenceLocation;
    /**
     * Array of PermanentOtmv entries, each carrying its own per-value null flags.
     */
    private PermanentOtmv[] permanentOtmvs;
    private LastUpdate lastUpdate;
    private boolean autoDSTChangeEnabled;
    /**
     * Starts true; getAutoDSTChangeEnabled returns false both when the setting is off and when it
     * was never set, so check this flag first.
     */
    private boolean autoDSTChangeEnabledNull = true;

    public ConstrainedWeeklyDayPeriod[] getActivationPeriods()
    {
        return activationPeriods;
    }

    /**
     * Stores the given array itself, so later changes the caller makes to its elements show up in
     * this state.
     */
    public void setActivationPeriods(ConstrainedWeeklyDayPeriod[] activationPeriods)
    {
        this.activationPeriods = activationPeriods;
    }

    public CapacityBody[] getCapacities()
    {
        return capacities;
    }

    public void setCapacities(CapacityBody[] capacities)
    {
        this.capacities = capacities;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public int getSkipIn()
    {
        return skipIn;
    }

    public boolean isSkipInNull()
    {
        return skipInNull;
    }

    public void setSkipIn(int skipIn)
    {
        this.skipIn = skipIn;
        skipInNull = false;
    }

    public int getSkipOut()
    {
        return skipOut;
    }

    public boolean isSkipOutNull()
    {
        return skipOutNull;
    }

    public void setSkipOut(int skipOut)
    {
        this.skipOut = skipOut;
        skipOutNull = false;
    }

    public TrafficVolumeFlow[] getFlows()
    {
        return flows;
    }

    public void setFlows(TrafficVolumeFlow[] flows)
    {
        this.flows = flows;
    }

    /**
     * Example: a fresh state gives getLoadVaryWarningsRequired() == false and
     * isLoadVaryWarningsRequiredNull() == true; after setLoadVaryWarningsRequired(false) the
     * getter is unchanged but the flag becomes false.
     */
    public boolean getLoadVaryWarningsRequired()
    {
        return loadVaryWarningsRequired;
    }

    public boolean isLoadVaryWarningsRequiredNull()
    {
        return loadVaryWarningsRequiredNull;
    }

    public void setLoadVaryWarningsRequired(boolean loadVaryWarningsRequired)
    {
        this.loadVaryWarningsRequired = loadVaryWarningsRequired;
        loadVaryWarningsRequiredNull = false;
    }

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

    public EnvObjectHeader getReferenceLocation()
    {
        return referenceLocation;
    }

    public void setReferenceLocation(EnvObjectHeader referenceLocation)
    {
        this.referenceLocation = referenceLocation;
    }

    public PermanentOtmv[] getPermanentOtmvs()
    {
        return permanentOtmvs;
    }

    public void setPermanentOtmvs(PermanentOtmv[] permanentOtmvs)
    {
        this.permanentOtmvs = permanentOtmvs;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public boolean getAutoDSTChangeEnabled()
    {
        return autoDSTChangeEnabled;
    }

    public boolean isAutoDSTChangeEnabledNull()
    {
        return autoDSTChangeEnabledNull;
    }

    public void setAutoDSTChangeEnabled(boolean autoDSTChangeEnabled)
    {
        this.autoDSTChangeEnabled = autoDSTChangeEnabled;
        autoDSTChangeEnabledNull = false;
    }
}
