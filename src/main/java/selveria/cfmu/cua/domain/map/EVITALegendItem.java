/*
 * One legend entry: a crisisTypeName, a value string, an optional int colour and a validity
 * Period.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by EVITALegendItemMarshaller.
 */
public class EVITALegendItem
{
    private String crisisTypeName;
    private String value;
    private int colorRgb;
    /**
     * Marks colorRgb as unset. It starts true and setColorRgb clears it for good, because colorRgb
     * on its own reads 0 both when unset and when set to 0.
     */
    private boolean colorRgbNull = true;
    private Period validityPeriod;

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

    public Period getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(Period validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }
}
