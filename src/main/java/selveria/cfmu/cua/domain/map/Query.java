/*
 * Abstract base of the map queries, holding two optional booleans, labelled and legend. Each has a
 * flag that starts true and is cleared by its setter, so a reader can tell "not given" from false.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by QueryMarshaller.
 */
public abstract class Query
{
    private boolean labelled;
    private boolean labelledNull = true;
    private boolean legend;
    private boolean legendNull = true;

    public boolean getLabelled()
    {
        return labelled;
    }

    public boolean isLabelledNull()
    {
        return labelledNull;
    }

    public void setLabelled(boolean labelled)
    {
        this.labelled = labelled;
        labelledNull = false;
    }

    public boolean getLegend()
    {
        return legend;
    }

    public boolean isLegendNull()
    {
        return legendNull;
    }

    public void setLegend(boolean legend)
    {
        this.legend = legend;
        legendNull = false;
    }
}
