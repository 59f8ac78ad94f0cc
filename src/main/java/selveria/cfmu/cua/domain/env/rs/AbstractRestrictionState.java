/*
 * Holds the settings shared by restriction states: weekly and event applicability tables, an
 * optional dependent applicability, an enabled value, a restriction type, goal and description
 * text, and five optional flags. Each flag is a primitive boolean paired with a Null field that
 * starts true and is cleared only by that flag's setter. The is...Null methods therefore report
 * whether a value was ever given. The class is concrete, and the aerodrome flight rule and DCT
 * limit states extend it with their own fields.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.VLWeeklyDayTimeTable;
import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.RestrictionType;

/**
 * Domain value, written and read by AbstractRestrictionStateMarshaller.
 */
public class AbstractRestrictionState extends EnvObjectState
{
    /**
     * Weekly time tables, held alongside eventApplicabilities; both arrays are stored and returned
     * without copying.
     */
    private VLWeeklyDayTimeTable[] applicabilities;
    /**
     * Null means there is no dependent applicability object. It is independent of
     * removeDependentApplicability, which has its own value and Null flag.
     */
    private DependentApplicability dependentApplicability;
    private boolean removeDependentApplicability;
    /**
     * Starts true. A fresh state reports getRemoveDependentApplicability() as false and this flag
     * as true, meaning no value. After setRemoveDependentApplicability(false) the getter is still
     * false but this flag turns false, meaning an explicit false.
     */
    private boolean removeDependentApplicabilityNull = true;
    private boolean duringApplicability;
    private boolean duringApplicabilityNull = true;
    /**
     * Null until set; nothing here ties it to the boolean flags or to the restriction type.
     */
    private RestrictionEnabledType enabled;
    private ExtSpecialDayTimeTable[] eventApplicabilities;
    private String operationalGoal;
    /**
     * Kind of restriction as a value of the shared enum; null until set.
     */
    private RestrictionType restrictionType;
    private String textualDescription;
    private boolean autoDSTChangeEnabled;
    private boolean autoDSTChangeEnabledNull = true;
    private boolean externallyAvailable;
    private boolean externallyAvailableNull = true;
    private boolean airborneOnly;
    private boolean airborneOnlyNull = true;

    public VLWeeklyDayTimeTable[] getApplicabilities()
    {
        return applicabilities;
    }

    public void setApplicabilities(VLWeeklyDayTimeTable[] applicabilities)
    {
        this.applicabilities = applicabilities;
    }

    public DependentApplicability getDependentApplicability()
    {
        return dependentApplicability;
    }

    public void setDependentApplicability(DependentApplicability dependentApplicability)
    {
        this.dependentApplicability = dependentApplicability;
    }

    /**
     * Returns false both when unset and when set to false; check
     * isRemoveDependentApplicabilityNull to tell the two apart.
     */
    public boolean getRemoveDependentApplicability()
    {
        return removeDependentApplicability;
    }

    public boolean isRemoveDependentApplicabilityNull()
    {
        return removeDependentApplicabilityNull;
    }

    /**
     * Writing the value also clears the Null flag. No method sets the flag back to true, so the
     * property cannot return to the unset state on this object.
     */
    public void setRemoveDependentApplicability(boolean removeDependentApplicability)
    {
        this.removeDependentApplicability = removeDependentApplicability;
        removeDependentApplicabilityNull = false;
    }

    public boolean getDuringApplicability()
    {
        return duringApplicability;
    }

    public boolean isDuringApplicabilityNull()
    {
        return duringApplicabilityNull;
    }

    /**
     * Same two steps as every flag setter here: store the value, then mark it as given.
     */
    public void setDuringApplicability(boolean duringApplicability)
    {
        this.duringApplicability = duringApplicability;
        duringApplicabilityNull = false;
    }

    public RestrictionEnabledType getEnabled()
    {
        return enabled;
    }

    public void setEnabled(RestrictionEnabledType enabled)
    {
        this.enabled = enabled;
    }

    public ExtSpecialDayTimeTable[] getEventApplicabilities()
    {
        return eventApplicabilities;
    }

    public void setEventApplicabilities(ExtSpecialDayTimeTable[] eventApplicabilities)
    {
        this.eventApplicabilities = eventApplicabilities;
    }

    public String getOperationalGoal()
    {
        return operationalGoal;
    }

    public void setOperationalGoal(String operationalGoal)
    {
        this.operationalGoal = operationalGoal;
    }

    public RestrictionType getRestrictionType()
    {
        return restrictionType;
    }

    public void setRestrictionType(RestrictionType restrictionType)
    {
        this.restrictionType = restrictionType;
    }

    public String getTextualDescription()
    {
        return textualDescription;
    }

    public void setTextualDescription(String textualDescription)
    {
        this.textualDescription = textualDescription;
    }

    /**
     * Note the get prefix: isAutoDSTChangeEnabledNull is the presence check, not the value itself.
     */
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

    /**
     * Returns the default false until setExternallyAvailable runs, so read
     * isExternallyAvailableNull first.
     */
    public boolean getExternallyAvailable()
    {
        return externallyAvailable;
    }

    public boolean isExternallyAvailableNull()
    {
        return externallyAvailableNull;
    }

    public void setExternallyAvailable(boolean externallyAvailable)
    {
        this.externallyAvailable = externallyAvailable;
        externallyAvailableNull = false;
    }

    public boolean getAirborneOnly()
    {
        return airborneOnly;
    }

    public boolean isAirborneOnlyNull()
    {
        return airborneOnlyNull;
    }

    /**
     * Stores the value and marks it as given; after this, isAirborneOnlyNull stays false for the
     * object's lifetime.
     */
    public void setAirborneOnly(boolean airborneOnly)
    {
        this.airborneOnly = airborneOnly;
        airborneOnlyNull = false;
    }
}
