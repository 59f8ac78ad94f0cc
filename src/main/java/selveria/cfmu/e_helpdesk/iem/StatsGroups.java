/*
 * Names a group and keeps the caller's StatsSeries array by reference, so later changes to its
 * elements show through getSeries; the array stays null until set.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by StatsGroupsMarshaller.
 */
public final class StatsGroups
{
    private String name;
    private StatsSeries[] series;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public StatsSeries[] getSeries()
    {
        return series;
    }

    public void setSeries(StatsSeries[] series)
    {
        this.series = series;
    }
}
