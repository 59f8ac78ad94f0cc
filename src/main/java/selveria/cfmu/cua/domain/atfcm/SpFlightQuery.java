/*
 * Extends FlightQuery with a point identifier and a lower and upper flight level, each optional
 * through its own null flag.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SpFlightQueryMarshaller.
 */
public class SpFlightQuery extends FlightQuery
{
    private String pointId;
    private int minFl;
    /**
     * Starts true. setMinFl sets it to false permanently, since no other member writes it.
     */
    private boolean minFlNull = true;
    private int maxFl;
    private boolean maxFlNull = true;

    public String getPointId()
    {
        return pointId;
    }

    public void setPointId(String pointId)
    {
        this.pointId = pointId;
    }

    /**
     * Gives 0 for an unset bound. Callers must consult isMinFlNull, because 0 is also a storable
     * level.
     */
    public int getMinFl()
    {
        return minFl;
    }

    public boolean isMinFlNull()
    {
        return minFlNull;
    }

    public void setMinFl(int minFl)
    {
        this.minFl = minFl;
        minFlNull = false;
    }

    /**
     * Mirrors getMinFl for the upper bound. The setters accept any int, and no ordering between
     * the bounds is enforced.
     */
    public int getMaxFl()
    {
        return maxFl;
    }

    public boolean isMaxFlNull()
    {
        return maxFlNull;
    }

    public void setMaxFl(int maxFl)
    {
        this.maxFl = maxFl;
        maxFlNull = false;
    }
}
