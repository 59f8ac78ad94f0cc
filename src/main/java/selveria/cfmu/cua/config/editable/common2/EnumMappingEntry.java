/*
 * One entry of an enum mapping: an enumerator held as a plain string and the text shown for it.
 * The two fields are independent references, and each stays null until set.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by EnumMappingEntryMarshaller.
 */
public final class EnumMappingEntry
{
    private String enumerator;
    private Text mapping;

    public String getEnumerator()
    {
        return enumerator;
    }

    public void setEnumerator(String enumerator)
    {
        this.enumerator = enumerator;
    }

    public Text getMapping()
    {
        return mapping;
    }

    public void setMapping(Text mapping)
    {
        this.mapping = mapping;
    }
}
