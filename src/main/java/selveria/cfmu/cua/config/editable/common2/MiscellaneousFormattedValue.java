/*
 * Pairs a free-form type string with a FormattedValue as one miscellaneous item. Both start null,
 * and the setters store the given references without checking them or each other.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.cua.config.FormattedValue;

/**
 * Domain value, written and read by MiscellaneousFormattedValueMarshaller.
 */
public final class MiscellaneousFormattedValue extends MiscellaneousItem
{
    private String type;
    private FormattedValue value;

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public FormattedValue getValue()
    {
        return value;
    }

    public void setValue(FormattedValue value)
    {
        this.value = value;
    }
}
