/*
 * Extends the airspace state update with the same kind of optional sector configuration wrapper as
 * AuaStateUpdate, held in its own separate field.
 */
package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by ClusterStateUpdateMarshaller.
 */
public class ClusterStateUpdate extends AirspaceStateUpdate
{
    private SectorConfigurationArrayUpdate sectorConfigurations;

    public SectorConfigurationArrayUpdate getSectorConfigurations()
    {
        return sectorConfigurations;
    }

    public void setSectorConfigurations(SectorConfigurationArrayUpdate sectorConfigurations)
    {
        this.sectorConfigurations = sectorConfigurations;
    }
}
