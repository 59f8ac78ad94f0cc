package selveria.cfmu.cua.domain;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by DualTimeOfDayMarshaller.
 */
public final class DualTimeOfDay
{
    private TimeOfDayType discriminant;
    private TimeOfDay standard;
    private ExtTimeOfDay extended;

    public TimeOfDayType getDiscriminant()
    {
        return discriminant;
    }

    public TimeOfDay getStandard()
    {
        return standard;
    }

    public void setStandard(TimeOfDay standard)
    {
        this.standard = standard;
        discriminant = TimeOfDayType.Standard;
    }

    public ExtTimeOfDay getExtended()
    {
        return extended;
    }

    public void setExtended(ExtTimeOfDay extended)
    {
        this.extended = extended;
        discriminant = TimeOfDayType.Extended;
    }
}
