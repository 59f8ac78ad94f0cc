/*
 * Holds one legend line: a crisis type name, a value string and a colour as an int, whose presence
 * is tracked by colorRgbNull.
 */
package selveria.cfmu.evita.iem;

/**
 * Domain value, written and read by MapLegendEntryMarshaller.
 */
public final class MapLegendEntry
{
    private String crisisTypeName;
    private String value;
    private int colorRgb;
    /**
     * An int colour of 0 can be stored, and without this flag an unset colour would read the same
     * as one set to 0.
     */
    private boolean colorRgbNull = true;

    public String getCrisisTypeName()
    {
        return crisisTypeName;
    }

    public void setCrisisTypeName(String crisisTypeName)
    {
        this.crisisTypeName = crisisTypeName;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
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
