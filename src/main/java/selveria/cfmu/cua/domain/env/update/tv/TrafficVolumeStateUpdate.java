/*
 * State change for a traffic volume, adding activation periods, capacity, text fields, Otmv values
 * and flow data to EnvObjectStateUpdate. TrafficVolumeUpdate groups several of these in its states
 * array. Each field has one getter and one setter that only read or write it, with no validation
 * or defaults, so any field may be null. Several fields are update wrappers, while lastUpdate,
 * referenceLocation and flows hold plain values.
 */
package selveria.cfmu.cua.domain.env.update.tv;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.LastUpdate;
import selveria.cfmu.cua.domain.env.tv.TrafficVolumeFlow;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.ConstrainedWeeklyDayPeriodArrayUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;
import selveria.cfmu.cua.domain.env.update.StringUpdate;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyUpdate;

/**
 * Domain value, written and read by TrafficVolumeStateUpdateMarshaller.
 */
public class TrafficVolumeStateUpdate extends EnvObjectStateUpdate
{
    private ConstrainedWeeklyDayPeriodArrayUpdate activationPeriods;
    private CapacityBodyUpdate capacity;
    private BooleanUpdate loadVaryWarningsRequired;
    /**
     * The name, note and category fields share the StringUpdate type, so calling the wrong one of
     * their setters still compiles.
     */
    private StringUpdate name;
    private StringUpdate note;
    private StringUpdate category;
    /**
     * Wrapper around a PermanentOtmv array that is itself an EnvObjectUpdate subclass, as
     * PermanentOtmvUpdate shows.
     */
    private PermanentOtmvUpdate permanentOtmvs;
    /**
     * Plain LastUpdate value, not wrapped in an update type.
     */
    private LastUpdate lastUpdate;
    /**
     * Plain EnvObjectHeader, stored as passed.
     */
    private EnvObjectHeader referenceLocation;
    /**
     * Bare array rather than an array wrapper; the getter returns it by reference, so callers who
     * edit its elements change this object.
     */
    private TrafficVolumeFlow[] flows;

    public ConstrainedWeeklyDayPeriodArrayUpdate getActivationPeriods()
    {
        return activationPeriods;
    }

    public void setActivationPeriods(ConstrainedWeeklyDayPeriodArrayUpdate activationPeriods)
    {
        this.activationPeriods = activationPeriods;
    }

    public CapacityBodyUpdate getCapacity()
    {
        return capacity;
    }

    public void setCapacity(CapacityBodyUpdate capacity)
    {
        this.capacity = capacity;
    }

    public BooleanUpdate getLoadVaryWarningsRequired()
    {
        return loadVaryWarningsRequired;
    }

    public void setLoadVaryWarningsRequired(BooleanUpdate loadVaryWarningsRequired)
    {
        this.loadVaryWarningsRequired = loadVaryWarningsRequired;
    }

    public StringUpdate getName()
    {
        return name;
    }

    public void setName(StringUpdate name)
    {
        this.name = name;
    }

    public StringUpdate getNote()
    {
        return note;
    }

    public void setNote(StringUpdate note)
    {
        this.note = note;
    }

    public StringUpdate getCategory()
    {
        return category;
    }

    public void setCategory(StringUpdate category)
    {
        this.category = category;
    }

    public PermanentOtmvUpdate getPermanentOtmvs()
    {
        return permanentOtmvs;
    }

    public void setPermanentOtmvs(PermanentOtmvUpdate permanentOtmvs)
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

    public EnvObjectHeader getReferenceLocation()
    {
        return referenceLocation;
    }

    public void setReferenceLocation(EnvObjectHeader referenceLocation)
    {
        this.referenceLocation = referenceLocation;
    }

    public TrafficVolumeFlow[] getFlows()
    {
        return flows;
    }

    public void setFlows(TrafficVolumeFlow[] flows)
    {
        this.flows = flows;
    }
}
