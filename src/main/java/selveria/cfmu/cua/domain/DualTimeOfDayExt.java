/*
 * A union holding either a single DualTimeOfDay or a DualTimeOfDayComparison, with discriminant
 * naming the branch last set.
 */
package selveria.cfmu.cua.domain;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by DualTimeOfDayExtMarshaller.
 */
public final class DualTimeOfDayExt
{
    /**
     * Null until a setter runs. Each setter stores its branch and then switches this, leaving the
     * other field's earlier value in place, so readers go by the discriminant.
     */
    private DualTimeOfDayExtType discriminant;
    private DualTimeOfDay single;
    private DualTimeOfDayComparison comparison;

    public DualTimeOfDayExtType getDiscriminant()
    {
        return discriminant;
    }

    public DualTimeOfDay getSingle()
    {
        return single;
    }

    public void setSingle(DualTimeOfDay single)
    {
        this.single = single;
        discriminant = DualTimeOfDayExtType.Single;
    }

    public DualTimeOfDayComparison getComparison()
    {
        return comparison;
    }

    public void setComparison(DualTimeOfDayComparison comparison)
    {
        this.comparison = comparison;
        discriminant = DualTimeOfDayExtType.Comparison;
    }
}
