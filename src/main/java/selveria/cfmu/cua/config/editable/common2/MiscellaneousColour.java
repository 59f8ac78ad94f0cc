package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousColourMarshaller.
 */
public final class MiscellaneousColour extends MiscellaneousItem
{
    private ColourValue value;

    public ColourValue getValue()
    {
        return value;
    }

    public void setValue(ColourValue value)
    {
        this.value = value;
    }
}
