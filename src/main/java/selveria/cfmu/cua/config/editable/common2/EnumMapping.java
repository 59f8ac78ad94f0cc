/*
 * Maps enumerators to display texts, with one entry per mapped enumerator and a separate text used
 * for null. Both fields are null until set, and the entry list is kept as passed, in its given
 * order.
 */
package selveria.cfmu.cua.config.editable.common2;

import java.util.List;

/**
 * Domain value, written and read by EnumMappingMarshaller.
 */
public final class EnumMapping extends Item
{
    private Text nullMapping;
    private List<EnumMappingEntry> mappings;

    public Text getNullMapping()
    {
        return nullMapping;
    }

    public void setNullMapping(Text nullMapping)
    {
        this.nullMapping = nullMapping;
    }

    public List<EnumMappingEntry> getMappings()
    {
        return mappings;
    }

    public void setMappings(List<EnumMappingEntry> mappings)
    {
        this.mappings = mappings;
    }
}
