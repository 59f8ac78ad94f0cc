package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by EVITALegendMarshaller.
 */
public class EVITALegend
{
    private EVITALegendItem[] items;

    public EVITALegendItem[] getItems()
    {
        return items;
    }

    public void setItems(EVITALegendItem[] items)
    {
        this.items = items;
    }
}
