/*
 * Holds a TimeComparator and two DualTimeOfDay operands, time1 and time2, each null until set;
 * setting one field does not touch the others. DualTimeOfDayExt stores this as its Comparison
 * branch.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by DualTimeOfDayComparisonMarshaller.
 */
public class DualTimeOfDayComparison
{
    private TimeComparator comparator;
    private DualTimeOfDay time1;
    private DualTimeOfDay time2;

    public TimeComparator getComparator()
    {
        return comparator;
    }

    public void setComparator(TimeComparator comparator)
    {
        this.comparator = comparator;
    }

    public DualTimeOfDay getTime1()
    {
        return time1;
    }

    public void setTime1(DualTimeOfDay time1)
    {
        this.time1 = time1;
    }

    public DualTimeOfDay getTime2()
    {
        return time2;
    }

    public void setTime2(DualTimeOfDay time2)
    {
        this.time2 = time2;
    }
}
