/*
 * Holds a string-to-string map as one miscellaneous item; the field starts null, and setValue
 * keeps the caller's map itself, not a copy.
 */
package selveria.cfmu.cua.config.editable.common2;

import java.util.Map;

/**
 * Domain value, written and read by MiscellaneousPropertyMapMarshaller.
 */
public final class MiscellaneousPropertyMap extends MiscellaneousItem
{
    private Map<String, String> value;

    public Map<String, String> getValue()
    {
        return value;
    }

    public void setValue(Map<String, String> value)
    {
        this.value = value;
    }
}
