/*
 * Groups an entity's summary with its affected areas and, under each Byte key, a list of flight
 * level ranges; all three are references that start null and are stored as given by the setters.
 */
package selveria.cfmu.evita.iem;

import java.util.List;
import java.util.Map;
import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by EntityMarshaller.
 */
public final class Entity
{
    private EntitySummary summary;
    private List<AffectedAreaSummary> affectedAreas;
    /**
     * Keys are Byte values, so a lookup with an int literal boxes to Integer and finds nothing;
     * cast to byte first.
     */
    private Map<Byte, List<FlightLevelRange>> flRangesPerConcentrationLevel;

    public EntitySummary getSummary()
    {
        return summary;
    }

    public void setSummary(EntitySummary summary)
    {
        this.summary = summary;
    }

    public List<AffectedAreaSummary> getAffectedAreas()
    {
        return affectedAreas;
    }

    public void setAffectedAreas(List<AffectedAreaSummary> affectedAreas)
    {
        this.affectedAreas = affectedAreas;
    }

    public Map<Byte, List<FlightLevelRange>> getFlRangesPerConcentrationLevel()
    {
        return flRangesPerConcentrationLevel;
    }

    public void setFlRangesPerConcentrationLevel(Map<Byte, List<FlightLevelRange>> flRangesPerConcentrationLevel)
    {
        this.flRangesPerConcentrationLevel = flRangesPerConcentrationLevel;
    }
}
