package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousTaggedTextMarshaller.
 */
public final class MiscellaneousTaggedText extends MiscellaneousItem
{
    private TaggedText value;

    public TaggedText getValue()
    {
        return value;
    }

    public void setValue(TaggedText value)
    {
        this.value = value;
    }
}
