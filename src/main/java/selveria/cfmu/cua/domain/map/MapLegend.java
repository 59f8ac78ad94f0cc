package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by MapLegendMarshaller.
 */
public class MapLegend
{
    private MapLegendItem[] items;

    public MapLegendItem[] getItems()
    {
        return items;
    }

    public void setItems(MapLegendItem[] items)
    {
        this.items = items;
    }
}
