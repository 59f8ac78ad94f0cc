/*
 * Pairs a level, stored as a String, with a Colour for display. Both are plain references that
 * stay null until set, and the String is not parsed or checked.
 */
package selveria.cfmu.evita.iem;

import selveria.cfmu.common.iem.Colour;

/**
 * Domain value, written and read by ConcentrationLevelMarshaller.
 */
public final class ConcentrationLevel
{
    private String value;
    private Colour displayColour;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public Colour getDisplayColour()
    {
        return displayColour;
    }

    public void setDisplayColour(Colour displayColour)
    {
        this.displayColour = displayColour;
    }
}
