/*
 * One legend entry that pairs a label with an optional int colour.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by MapLegendItemMarshaller.
 */
public class MapLegendItem
{
    private String label;
    private int colorRgb;
    /**
     * Starts true and setColorRgb clears it, because colorRgb reads 0 both when unset and when set
     * to 0.
     */
    private boolean colorRgbNull = true;

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public int getColorRgb()
    {
        return colorRgb;
    }

    public boolean isColorRgbNull()
    {
        return colorRgbNull;
    }

    public void setColorRgb(int colorRgb)
    {
        this.colorRgb = colorRgb;
        colorRgbNull = false;
    }
}
