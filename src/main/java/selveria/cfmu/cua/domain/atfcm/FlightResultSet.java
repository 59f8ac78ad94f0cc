/*
 * Holds an array of FieldId values alongside an array of FieldDataSet flights. Both arrays are
 * stored by reference, and nothing checks that the flights line up with the listed fields.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightResultSetMarshaller.
 */
public class FlightResultSet
{
    private FieldId[] flightQueryFields;
    private FieldDataSet[] flights;

    public FieldId[] getFlightQueryFields()
    {
        return flightQueryFields;
    }

    public void setFlightQueryFields(FieldId[] flightQueryFields)
    {
        this.flightQueryFields = flightQueryFields;
    }

    public FieldDataSet[] getFlights()
    {
        return flights;
    }

    public void setFlights(FieldDataSet[] flights)
    {
        this.flights = flights;
    }
}
