/*
 * Holds a count option, one flight key as the selection and two yes/no switches as mutable query
 * inputs on top of Query, with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqExtraInfoMarshaller.
 */
public class DbqExtraInfo extends Query
{
    private CountOption query;
    /**
     * A single key rather than an array, so this query carries exactly one flight key.
     */
    private FlightQueryKey selection;
    /**
     * Stored as a StatusYesNo object rather than a boolean, so it stays null when the setter is
     * never called.
     */
    private StatusYesNo useQueryPeriod;
    private StatusYesNo includeForecastFlights;

    public CountOption getQuery()
    {
        return query;
    }

    public void setQuery(CountOption query)
    {
        this.query = query;
    }

    public FlightQueryKey getSelection()
    {
        return selection;
    }

    public void setSelection(FlightQueryKey selection)
    {
        this.selection = selection;
    }

    public StatusYesNo getUseQueryPeriod()
    {
        return useQueryPeriod;
    }

    public void setUseQueryPeriod(StatusYesNo useQueryPeriod)
    {
        this.useQueryPeriod = useQueryPeriod;
    }

    public StatusYesNo getIncludeForecastFlights()
    {
        return includeForecastFlights;
    }

    public void setIncludeForecastFlights(StatusYesNo includeForecastFlights)
    {
        this.includeForecastFlights = includeForecastFlights;
    }
}
