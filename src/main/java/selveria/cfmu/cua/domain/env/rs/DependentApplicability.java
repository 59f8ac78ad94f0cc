/*
 * Holds three optional booleans and one condition for a restriction's dependent applicability.
 * Each boolean is a primitive paired with a Null field that starts true and is cleared only by its
 * setter, so a caller can tell an unset value from an explicit false. The condition is typed as
 * the abstract base, so it may be a single airspace or route condition or a group of them.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by DependentApplicabilityMarshaller.
 */
public class DependentApplicability
{
    private boolean fua;
    /**
     * Example: a new object gives getFua() false and isFuaNull() true. After setFua(false),
     * getFua() is still false but isFuaNull() is false.
     */
    private boolean fuaNull = true;
    private boolean fuaDefaultActive;
    private boolean fuaDefaultActiveNull = true;
    private boolean dependentVerticalLimits;
    private boolean dependentVerticalLimitsNull = true;
    /**
     * Root of the condition tree; null means no condition was given.
     */
    private DACondition condition;

    public boolean getFua()
    {
        return fua;
    }

    public boolean isFuaNull()
    {
        return fuaNull;
    }

    public void setFua(boolean fua)
    {
        this.fua = fua;
        fuaNull = false;
    }

    public boolean getFuaDefaultActive()
    {
        return fuaDefaultActive;
    }

    public boolean isFuaDefaultActiveNull()
    {
        return fuaDefaultActiveNull;
    }

    public void setFuaDefaultActive(boolean fuaDefaultActive)
    {
        this.fuaDefaultActive = fuaDefaultActive;
        fuaDefaultActiveNull = false;
    }

    public boolean getDependentVerticalLimits()
    {
        return dependentVerticalLimits;
    }

    public boolean isDependentVerticalLimitsNull()
    {
        return dependentVerticalLimitsNull;
    }

    public void setDependentVerticalLimits(boolean dependentVerticalLimits)
    {
        this.dependentVerticalLimits = dependentVerticalLimits;
        dependentVerticalLimitsNull = false;
    }

    public DACondition getCondition()
    {
        return condition;
    }

    public void setCondition(DACondition condition)
    {
        this.condition = condition;
    }
}
