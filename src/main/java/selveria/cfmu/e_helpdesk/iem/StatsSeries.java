/*
 * Names a series and keeps the caller's StatsDoubleValue array by reference, so later changes to
 * its elements show through getValues; the array stays null until set.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by StatsSeriesMarshaller.
 */
public final class StatsSeries
{
    private String name;
    private StatsDoubleValue[] values;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public StatsDoubleValue[] getValues()
    {
        return values;
    }

    public void setValues(StatsDoubleValue[] values)
    {
        this.values = values;
    }
}
