/*
 * Query filter that extends UtQueryParameters with three string fields and one optional boolean.
 * The strings are null until set, and the boolean uses a flag pair so an unset value differs from
 * false.
 */
package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by UtAtssQueryParametersMarshaller.
 */
public class UtAtssQueryParameters extends UtQueryParameters
{
    private String aoi;
    private String aop;
    private String aor;
    private boolean participatesToCcams;
    /**
     * Starts true and is cleared by setParticipatesToCcams, even when false is passed.
     * getParticipatesToCcams returns false while this flag is still true.
     */
    private boolean participatesToCcamsNull = true;

    public String getAoi()
    {
        return aoi;
    }

    public void setAoi(String aoi)
    {
        this.aoi = aoi;
    }

    public String getAop()
    {
        return aop;
    }

    public void setAop(String aop)
    {
        this.aop = aop;
    }

    public String getAor()
    {
        return aor;
    }

    public void setAor(String aor)
    {
        this.aor = aor;
    }

    public boolean getParticipatesToCcams()
    {
        return participatesToCcams;
    }

    public boolean isParticipatesToCcamsNull()
    {
        return participatesToCcamsNull;
    }

    public void setParticipatesToCcams(boolean participatesToCcams)
    {
        this.participatesToCcams = participatesToCcams;
        participatesToCcamsNull = false;
    }
}
