/*
 * An EnvObject holding its AirspaceState list and an expandedAvailability array of
 * ConstrainedWeeklyDayPeriod values. Both arrays start null and are stored by reference; nothing
 * here derives expandedAvailability from the states.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by AirspaceMarshaller.
 */
public class Airspace extends EnvObject
{
    private AirspaceState[] states;
    private ConstrainedWeeklyDayPeriod[] expandedAvailability;

    public AirspaceState[] getStates()
    {
        return states;
    }

    public void setStates(AirspaceState[] states)
    {
        this.states = states;
    }

    public ConstrainedWeeklyDayPeriod[] getExpandedAvailability()
    {
        return expandedAvailability;
    }

    public void setExpandedAvailability(ConstrainedWeeklyDayPeriod[] expandedAvailability)
    {
        this.expandedAvailability = expandedAvailability;
    }
}
