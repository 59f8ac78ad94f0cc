/*
 * Holds a measure record and an array of flight records as a value extending Query. Both fields
 * are private, so they are reached only through the plain accessors below, and each reads null
 * until its setter runs.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqUpdateMeasureMCDMInfoMarshaller.
 */
public class DbqUpdateMeasureMCDMInfo extends Query
{
    private MCDMMeasureInfo mcdmMeasure;
    private MCDMFlightInfo[] mcdmFlights;

    public MCDMMeasureInfo getMcdmMeasure()
    {
        return mcdmMeasure;
    }

    public void setMcdmMeasure(MCDMMeasureInfo mcdmMeasure)
    {
        this.mcdmMeasure = mcdmMeasure;
    }

    public MCDMFlightInfo[] getMcdmFlights()
    {
        return mcdmFlights;
    }

    /**
     * Keeps the caller's array reference as it is, so later changes to that array also show
     * through getMcdmFlights.
     */
    public void setMcdmFlights(MCDMFlightInfo[] mcdmFlights)
    {
        this.mcdmFlights = mcdmFlights;
    }
}
