/*
 * Mutable Query bean gathering the filters of an MCDM query: a QueryPeriod, measure identifiers,
 * flight MCDM id and ANU id arrays, and a DateAndHms modifiedSince cutoff. Each setter stores its
 * argument as given, with nothing checked, defaulted or copied, so unset fields stay null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by DbqMCDMMarshaller.
 */
public class DbqMCDM extends Query
{
    private QueryPeriod queryPeriod;
    private MeasureTypeAndId[] measureIds;
    private String[] flightMcdmIds;
    private String[] anuIds;
    private DateAndHms modifiedSince;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public MeasureTypeAndId[] getMeasureIds()
    {
        return measureIds;
    }

    /**
     * Arrays are held by reference, so each getter returns the same array the caller set, and
     * changes made on either side are shared.
     */
    public void setMeasureIds(MeasureTypeAndId[] measureIds)
    {
        this.measureIds = measureIds;
    }

    public String[] getFlightMcdmIds()
    {
        return flightMcdmIds;
    }

    public void setFlightMcdmIds(String[] flightMcdmIds)
    {
        this.flightMcdmIds = flightMcdmIds;
    }

    public String[] getAnuIds()
    {
        return anuIds;
    }

    public void setAnuIds(String[] anuIds)
    {
        this.anuIds = anuIds;
    }

    public DateAndHms getModifiedSince()
    {
        return modifiedSince;
    }

    public void setModifiedSince(DateAndHms modifiedSince)
    {
        this.modifiedSince = modifiedSince;
    }
}
