/*
 * Carries three result arrays, integer values, double values and groups, each stored and returned
 * by reference with no copying or length checks.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by EHelpdeskStatsReplyMarshaller.
 */
public final class EHelpdeskStatsReply
{
    /**
     * A null array means the setter was never called, which differs from an empty array.
     */
    private StatsIntegerValue[] intValues;
    private StatsDoubleValue[] doubleValues;
    private StatsGroups[] groupValues;

    public StatsIntegerValue[] getIntValues()
    {
        return intValues;
    }

    public void setIntValues(StatsIntegerValue[] intValues)
    {
        this.intValues = intValues;
    }

    public StatsDoubleValue[] getDoubleValues()
    {
        return doubleValues;
    }

    public void setDoubleValues(StatsDoubleValue[] doubleValues)
    {
        this.doubleValues = doubleValues;
    }

    public StatsGroups[] getGroupValues()
    {
        return groupValues;
    }

    public void setGroupValues(StatsGroups[] groupValues)
    {
        this.groupValues = groupValues;
    }
}
