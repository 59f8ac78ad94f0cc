/*
 * Groups a list of AirepQuery conditions with a limit, an offset, a field to order by and a
 * direction. Limit and offset are ints with presence flags that start true and are cleared only by
 * their setters, so an unset limit reads as 0 and only isLimitNull tells it apart from a real 0.
 */
package selveria.cfmu.evita.iem;

import java.util.List;

/**
 * Domain value, written and read by AirepQueriesMarshaller.
 */
public final class AirepQueries
{
    private List<AirepQuery> aireps;
    private int limit;
    private boolean limitNull = true;
    private int offset;
    /**
     * setOffset(0) still clears this flag, so an explicit offset of 0 can be told apart from no
     * offset at all.
     */
    private boolean offsetNull = true;
    private AirepField orderBy;
    private AirepOrder ascDesc;

    public List<AirepQuery> getAireps()
    {
        return aireps;
    }

    public void setAireps(List<AirepQuery> aireps)
    {
        this.aireps = aireps;
    }

    public int getLimit()
    {
        return limit;
    }

    public boolean isLimitNull()
    {
        return limitNull;
    }

    public void setLimit(int limit)
    {
        this.limit = limit;
        limitNull = false;
    }

    public int getOffset()
    {
        return offset;
    }

    public boolean isOffsetNull()
    {
        return offsetNull;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
        offsetNull = false;
    }

    public AirepField getOrderBy()
    {
        return orderBy;
    }

    public void setOrderBy(AirepField orderBy)
    {
        this.orderBy = orderBy;
    }

    public AirepOrder getAscDesc()
    {
        return ascDesc;
    }

    public void setAscDesc(AirepOrder ascDesc)
    {
        this.ascDesc = ascDesc;
    }
}
