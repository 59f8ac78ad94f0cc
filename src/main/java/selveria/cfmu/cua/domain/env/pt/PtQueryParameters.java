/*
 * Holds the criteria for a point query on top of the inherited query parameters: two pattern
 * strings, an array of point types, an optional oceanic entry/exit flag, an old point id and a
 * position string. Every reference property is null until its setter runs. The oceanic flag is a
 * primitive boolean, so it is paired with oceanicEntryExitNull to tell an unset value from an
 * explicit false.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.PointType;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by PtQueryParametersMarshaller.
 */
public class PtQueryParameters extends QueryParameters
{
    private String bidPattern;
    private String namePattern;
    /**
     * getPtTypes returns this same array, so a caller's later edits to it change the query.
     */
    private PointType[] ptTypes;
    private boolean oceanicEntryExit;
    /**
     * Starts true and is cleared only by setOceanicEntryExit. No method sets it back to true, so
     * once a value is given it cannot be unset on this object.
     */
    private boolean oceanicEntryExitNull = true;
    private String oldDbePointId;
    private String position;

    public String getBidPattern()
    {
        return bidPattern;
    }

    public void setBidPattern(String bidPattern)
    {
        this.bidPattern = bidPattern;
    }

    public String getNamePattern()
    {
        return namePattern;
    }

    public void setNamePattern(String namePattern)
    {
        this.namePattern = namePattern;
    }

    public PointType[] getPtTypes()
    {
        return ptTypes;
    }

    public void setPtTypes(PointType[] ptTypes)
    {
        this.ptTypes = ptTypes;
    }

    public boolean getOceanicEntryExit()
    {
        return oceanicEntryExit;
    }

    public boolean isOceanicEntryExitNull()
    {
        return oceanicEntryExitNull;
    }

    public void setOceanicEntryExit(boolean oceanicEntryExit)
    {
        this.oceanicEntryExit = oceanicEntryExit;
        oceanicEntryExitNull = false;
    }

    public String getOldDbePointId()
    {
        return oldDbePointId;
    }

    public void setOldDbePointId(String oldDbePointId)
    {
        this.oldDbePointId = oldDbePointId;
    }

    public String getPosition()
    {
        return position;
    }

    public void setPosition(String position)
    {
        this.position = position;
    }
}
