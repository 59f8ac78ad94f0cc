/*
 * Concrete Impact that adds a StyledText description of a traffic sample and a
 * FlightEfficiencyImpactValues holder. Everything else, such as the id, period and types, is
 * inherited from Impact. Both added fields start null.
 */
package selveria.cfmu.nop.iem.event;

import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by FlightEfficiencyImpactMarshaller.
 */
public final class FlightEfficiencyImpact extends Impact
{
    private StyledText trafficSampleDescription;
    private FlightEfficiencyImpactValues values;

    public StyledText getTrafficSampleDescription()
    {
        return trafficSampleDescription;
    }

    public void setTrafficSampleDescription(StyledText trafficSampleDescription)
    {
        this.trafficSampleDescription = trafficSampleDescription;
    }

    public FlightEfficiencyImpactValues getValues()
    {
        return values;
    }

    public void setValues(FlightEfficiencyImpactValues values)
    {
        this.values = values;
    }
}
