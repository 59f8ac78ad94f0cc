/*
 * Pairs a name with a double whose presence is tracked by a separate flag, because a primitive
 * double cannot be null.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by StatsDoubleValueMarshaller.
 */
public final class StatsDoubleValue
{
    private String name;
    private double value;
    /**
     * True until setValue runs. setValue(0.0) clears it too, so 0.0 with the flag false is a real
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

    public double getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(double value)
    {
        this.value = value;
        valueNull = false;
    }
}
