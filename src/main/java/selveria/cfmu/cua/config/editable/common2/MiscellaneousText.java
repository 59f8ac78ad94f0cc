package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousTextMarshaller.
 */
public final class MiscellaneousText extends MiscellaneousItem
{
    private Text value;

    public Text getValue()
    {
        return value;
    }

    public void setValue(Text value)
    {
        this.value = value;
    }
}
