/*
 * An Impact subclass describing a capacity change: an optional integer change value, styled-text
 * notes on sector configurations and the traffic sample, the affected locations, and an ordered
 * list of possible bottleneck sectors.
 */
package selveria.cfmu.nop.iem.event;

import java.util.List;
import java.util.Set;
import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by CapacityImpactMarshaller.
 */
public final class CapacityImpact extends Impact
{
    private int capacityChangeValue;
    /**
     * Tracks whether capacityChangeValue was ever set, since an int cannot be null. A fresh object
     * reports 0 with this flag true, while after setCapacityChangeValue(0) it reports 0 with the
     * flag false.
     */
    private boolean capacityChangeValueNull = true;
    private StyledText sectorConfigurations;
    private StyledText trafficSampleDescription;
    private Set<Location> impactedLocations;
    private List<Sector> possibleBottleneckSectors;

    public int getCapacityChangeValue()
    {
        return capacityChangeValue;
    }

    public boolean isCapacityChangeValueNull()
    {
        return capacityChangeValueNull;
    }

    public void setCapacityChangeValue(int capacityChangeValue)
    {
        this.capacityChangeValue = capacityChangeValue;
        // No method sets the flag back to true, so once a value is given, the field cannot return
        // to the unset state on the same object.
        capacityChangeValueNull = false;
    }

    public StyledText getSectorConfigurations()
    {
        return sectorConfigurations;
    }

    public void setSectorConfigurations(StyledText sectorConfigurations)
    {
        this.sectorConfigurations = sectorConfigurations;
    }

    public StyledText getTrafficSampleDescription()
    {
        return trafficSampleDescription;
    }

    public void setTrafficSampleDescription(StyledText trafficSampleDescription)
    {
        this.trafficSampleDescription = trafficSampleDescription;
    }

    public Set<Location> getImpactedLocations()
    {
        return impactedLocations;
    }

    public void setImpactedLocations(Set<Location> impactedLocations)
    {
        this.impactedLocations = impactedLocations;
    }

    public List<Sector> getPossibleBottleneckSectors()
    {
        return possibleBottleneckSectors;
    }

    public void setPossibleBottleneckSectors(List<Sector> possibleBottleneckSectors)
    {
        this.possibleBottleneckSectors = possibleBottleneckSectors;
    }
}
