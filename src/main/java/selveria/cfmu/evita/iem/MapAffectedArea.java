/*
 * Holds an id and a two-level map: by flight level range, then by string key, to an array of
 * longs. The arrays and maps are stored by reference, so writes to them after
 * setPrismsByFlRangeById show through the getter.
 */
package selveria.cfmu.evita.iem;

import java.util.Map;
import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by MapAffectedAreaMarshaller.
 */
public final class MapAffectedArea
{
    private String id;
    private Map<FlightLevelRange, Map<String, long[]>> prismsByFlRangeById;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public Map<FlightLevelRange, Map<String, long[]>> getPrismsByFlRangeById()
    {
        return prismsByFlRangeById;
    }

    public void setPrismsByFlRangeById(Map<FlightLevelRange, Map<String, long[]>> prismsByFlRangeById)
    {
        this.prismsByFlRangeById = prismsByFlRangeById;
    }
}
