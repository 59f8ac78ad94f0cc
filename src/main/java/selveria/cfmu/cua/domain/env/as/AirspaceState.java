/*
 * Describes one airspace state on top of EnvObjectState: capacities, name, display name, note and
 * two int values, skipIn and skipOut. The ints pair with Null flags that start true and are
 * cleared by their setters, so 0 and unset stay distinct; the reference fields start null.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.env.common.CapacityBody;

/**
 * Domain value, written and read by AirspaceStateMarshaller.
 */
public class AirspaceState extends EnvObjectState
{
    private CapacityBody[] capacities;
    private String name;
    private String note;
    /**
     * skipIn and skipOut are independent: setting one leaves the other's flag true.
     */
    private int skipIn;
    private boolean skipInNull = true;
    private int skipOut;
    private boolean skipOutNull = true;
    private String displayName;

    public CapacityBody[] getCapacities()
    {
        return capacities;
    }

    public void setCapacities(CapacityBody[] capacities)
    {
        this.capacities = capacities;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    /**
     * Returns 0 when never set; isSkipInNull tells whether that 0 is a real value.
     */
    public int getSkipIn()
    {
        return skipIn;
    }

    public boolean isSkipInNull()
    {
        return skipInNull;
    }

    public void setSkipIn(int skipIn)
    {
        this.skipIn = skipIn;
        skipInNull = false;
    }

    public int getSkipOut()
    {
        return skipOut;
    }

    public boolean isSkipOutNull()
    {
        return skipOutNull;
    }

    public void setSkipOut(int skipOut)
    {
        this.skipOut = skipOut;
        skipOutNull = false;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }
}
