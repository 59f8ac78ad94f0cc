/*
 * Condition holding one int, within, with a flag that starts true and is cleared by setWithin, so
 * an unset value reads as 0 with isWithinNull true.
 */
package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Domain value, written and read by EMEobtWithinConditionMarshaller.
 */
public class EMEobtWithinCondition extends Condition
{
    private int within;
    private boolean withinNull = true;

    public int getWithin()
    {
        return within;
    }

    public boolean isWithinNull()
    {
        return withinNull;
    }

    public void setWithin(int within)
    {
        this.within = within;
        withinNull = false;
    }
}
