/*
 * Describes one standard route: its StdRouteId key, a variant description, an optional int length,
 * a CdrCategory and a free-text remark. The key nests further: StdRouteId holds a route type and a
 * StandardRouteId, which holds from, to and seqNr.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by StdRtMarshaller.
 */
public class StdRt
{
    private StdRouteId stdRouteId;
    private String varDescription;
    /**
     * The only primitive field here, paired with routeLengthNull because an int cannot be null the
     * way the other fields can.
     */
    private int routeLength;
    private boolean routeLengthNull = true;
    private CdrCategory cdrCategory;
    private String remark;

    public StdRouteId getStdRouteId()
    {
        return stdRouteId;
    }

    public void setStdRouteId(StdRouteId stdRouteId)
    {
        this.stdRouteId = stdRouteId;
    }

    public String getVarDescription()
    {
        return varDescription;
    }

    public void setVarDescription(String varDescription)
    {
        this.varDescription = varDescription;
    }

    /**
     * Returns 0 while routeLengthNull is true. setRouteLength clears that flag permanently, so
     * check isRouteLengthNull before trusting a zero length.
     */
    public int getRouteLength()
    {
        return routeLength;
    }

    public boolean isRouteLengthNull()
    {
        return routeLengthNull;
    }

    public void setRouteLength(int routeLength)
    {
        this.routeLength = routeLength;
        routeLengthNull = false;
    }

    /**
     * Like the other reference fields, it starts null and the setter stores whatever it receives,
     * null included.
     */
    public CdrCategory getCdrCategory()
    {
        return cdrCategory;
    }

    public void setCdrCategory(CdrCategory cdrCategory)
    {
        this.cdrCategory = cdrCategory;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }
}
