/*
 * Holds a restriction's state change, adding restriction-specific fields to those shared through
 * EnvObjectStateUpdate; SsrRestrictionStateUpdate and TpAircraftTypeRestrictionStateUpdate both
 * extend it. Each getter and setter pair only reads or writes one field, with no validation,
 * defaults or cross-field checks, so any field may be null and calls may come in any order. Most
 * fields are update wrappers such as StringUpdate and BooleanUpdate, while enabled and
 * dependentApplicability hold plain domain values.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.rs.DependentApplicability;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;
import selveria.cfmu.cua.domain.env.update.ExtSpecialDayTimeTableArrayUpdate;
import selveria.cfmu.cua.domain.env.update.StringUpdate;

/**
 * Domain value, written and read by RestrictionStateUpdateMarshaller.
 */
public class RestrictionStateUpdate extends EnvObjectStateUpdate
{
    private StringUpdate operationalGoal;
    private StringUpdate textualDescription;
    /**
     * Unlike the fields around it, this holds a plain RestrictionEnabledType rather than an update
     * wrapper.
     */
    private RestrictionEnabledType enabled;
    private BooleanUpdate duringApplicability;
    /**
     * Update wrapper for the event applicability timetables, kept as the same reference that was
     * passed in.
     */
    private ExtSpecialDayTimeTableArrayUpdate eventApplicabilities;
    private BooleanUpdate externallyAvailable;
    private BooleanUpdate airborneOnly;
    private BooleanUpdate isAutoDSTChangeEnabled;
    /**
     * This plain value and the removeDependentApplicability flag below are set independently, and
     * nothing here stops both from being set at once.
     */
    private DependentApplicability dependentApplicability;
    private BooleanUpdate removeDependentApplicability;

    /**
     * Returns the reference held in the field, not a copy, so changes made through the returned
     * object are seen by this update.
     */
    public StringUpdate getOperationalGoal()
    {
        return operationalGoal;
    }

    /**
     * Stores the argument as is, and passing null clears the field.
     */
    public void setOperationalGoal(StringUpdate operationalGoal)
    {
        this.operationalGoal = operationalGoal;
    }

    public StringUpdate getTextualDescription()
    {
        return textualDescription;
    }

    public void setTextualDescription(StringUpdate textualDescription)
    {
        this.textualDescription = textualDescription;
    }

    public RestrictionEnabledType getEnabled()
    {
        return enabled;
    }

    public void setEnabled(RestrictionEnabledType enabled)
    {
        this.enabled = enabled;
    }

    public BooleanUpdate getDuringApplicability()
    {
        return duringApplicability;
    }

    public void setDuringApplicability(BooleanUpdate duringApplicability)
    {
        this.duringApplicability = duringApplicability;
    }

    public ExtSpecialDayTimeTableArrayUpdate getEventApplicabilities()
    {
        return eventApplicabilities;
    }

    public void setEventApplicabilities(ExtSpecialDayTimeTableArrayUpdate eventApplicabilities)
    {
        this.eventApplicabilities = eventApplicabilities;
    }

    public BooleanUpdate getExternallyAvailable()
    {
        return externallyAvailable;
    }

    public void setExternallyAvailable(BooleanUpdate externallyAvailable)
    {
        this.externallyAvailable = externallyAvailable;
    }

    public BooleanUpdate getAirborneOnly()
    {
        return airborneOnly;
    }

    public void setAirborneOnly(BooleanUpdate airborneOnly)
    {
        this.airborneOnly = airborneOnly;
    }

    public BooleanUpdate getIsAutoDSTChangeEnabled()
    {
        return isAutoDSTChangeEnabled;
    }

    public void setIsAutoDSTChangeEnabled(BooleanUpdate isAutoDSTChangeEnabled)
    {
        this.isAutoDSTChangeEnabled = isAutoDSTChangeEnabled;
    }

    public DependentApplicability getDependentApplicability()
    {
        return dependentApplicability;
    }

    public void setDependentApplicability(DependentApplicability dependentApplicability)
    {
        this.dependentApplicability = dependentApplicability;
    }

    public BooleanUpdate getRemoveDependentApplicability()
    {
        return removeDependentApplicability;
    }

    public void setRemoveDependentApplicability(BooleanUpdate removeDependentApplicability)
    {
        this.removeDependentApplicability = removeDependentApplicability;
    }
}
