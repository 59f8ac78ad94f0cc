/*
 * Describes a set of airports by an id plus two lists of string references, one naming airports
 * and one naming set patterns. All three are stored exactly as passed and returned as the same
 * objects, so a caller that changes a returned list changes this slice.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by AirportHeliportSetTimeSliceMarshaller.
 */
public final class AirportHeliportSetTimeSlice extends FeatureTimeSlice
{
    private String id;
    private List<String> airportHeliports;
    private List<String> airportHeliportSetPatterns;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public List<String> getAirportHeliports()
    {
        return airportHeliports;
    }

    public void setAirportHeliports(List<String> airportHeliports)
    {
        this.airportHeliports = airportHeliports;
    }

    public List<String> getAirportHeliportSetPatterns()
    {
        return airportHeliportSetPatterns;
    }

    public void setAirportHeliportSetPatterns(List<String> airportHeliportSetPatterns)
    {
        this.airportHeliportSetPatterns = airportHeliportSetPatterns;
    }
}
