/*
 * Answer to a map request: the rendered map as raw bytes, its DataAvailability, a MapLegend and an
 * EVITALegend, the MapQuery as adjusted, a keepPrevious flag, an error message and warning
 * strings.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by MapReplyMarshaller.
 */
public class MapReply
{
    /**
     * Kept and returned as the same array reference, so changing the bytes after setMap or getMap
     * changes this reply's map.
     */
    private byte[] map;
    private DataAvailability availability;
    private MapLegend legend;
    private EVITALegend evitaLegend;
    /**
     * A separate MapQuery object from the request that was sent; null until set.
     */
    private MapQuery adjustedQuery;
    private boolean keepPrevious;
    /**
     * Starts true and setKeepPrevious clears it, so a false from getKeepPrevious means an explicit
     * false only when isKeepPreviousNull is false.
     */
    private boolean keepPreviousNull = true;
    /**
     * errorMessage and warnings are set independently of each other and of map, so a reply may
     * carry both, either or neither.
     */
    private String errorMessage;
    private String[] warnings;

    public byte[] getMap()
    {
        return map;
    }

    public void setMap(byte[] map)
    {
        this.map = map;
    }

    public DataAvailability getAvailability()
    {
        return availability;
    }

    public void setAvailability(DataAvailability availability)
    {
        this.availability = availability;
    }

    public MapLegend getLegend()
    {
        return legend;
    }

    public void setLegend(MapLegend legend)
    {
        this.legend = legend;
    }

    public EVITALegend getEvitaLegend()
    {
        return evitaLegend;
    }

    public void setEvitaLegend(EVITALegend evitaLegend)
    {
        this.evitaLegend = evitaLegend;
    }

    public MapQuery getAdjustedQuery()
    {
        return adjustedQuery;
    }

    public void setAdjustedQuery(MapQuery adjustedQuery)
    {
        this.adjustedQuery = adjustedQuery;
    }

    public boolean getKeepPrevious()
    {
        return keepPrevious;
    }

    public boolean isKeepPreviousNull()
    {
        return keepPreviousNull;
    }

    public void setKeepPrevious(boolean keepPrevious)
    {
        this.keepPrevious = keepPrevious;
        keepPreviousNull = false;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public String[] getWarnings()
    {
        return warnings;
    }

    public void setWarnings(String[] warnings)
    {
        this.warnings = warnings;
    }
}
