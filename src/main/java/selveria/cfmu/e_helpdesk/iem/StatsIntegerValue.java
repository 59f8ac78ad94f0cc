/*
 * Pairs a name with an int whose presence is tracked by a separate flag, because a primitive int
 * cannot be null.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by StatsIntegerValueMarshaller.
 */
public final class StatsIntegerValue
{
    private String name;
    private int value;
    /**
     * True until setValue runs. setValue(0) clears it too, so 0 with the flag false is a real
     * zero.
     */
    private boolean valueNull = true;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(int value)
    {
        this.value = value;
        valueNull = false;
    }
}
