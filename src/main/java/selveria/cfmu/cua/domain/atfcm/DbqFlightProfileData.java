/*
 * Holds a count option and an array of flight keys as mutable query inputs on top of Query. The
 * array is kept and returned by reference, not copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqFlightProfileDataMarshaller.
 */
public class DbqFlightProfileData extends Query
{
    private CountOption query;
    private FlightQueryKey[] selection;

    public CountOption getQuery()
    {
        return query;
    }

    public void setQuery(CountOption query)
    {
        this.query = query;
    }

    public FlightQueryKey[] getSelection()
    {
        return selection;
    }

    public void setSelection(FlightQueryKey[] selection)
    {
        this.selection = selection;
    }
}
