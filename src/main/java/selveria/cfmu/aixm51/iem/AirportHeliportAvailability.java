/*
 * Adds a list of usage entries to the inherited schedule data. The list is stored and returned as
 * the same reference and is null until setUsage is called.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by AirportHeliportAvailabilityMarshaller.
 */
public final class AirportHeliportAvailability extends PropertiesWithSchedule
{
    private List<AirportHeliportUsage> usage;

    public List<AirportHeliportUsage> getUsage()
    {
        return usage;
    }

    public void setUsage(List<AirportHeliportUsage> usage)
    {
        this.usage = usage;
    }
}
