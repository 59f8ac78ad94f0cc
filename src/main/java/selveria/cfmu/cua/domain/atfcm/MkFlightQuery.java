/*
 * Extends FlightQuery with one extra field, a registrationMark string stored without validation;
 * every other query field comes from FlightQuery.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MkFlightQueryMarshaller.
 */
public class MkFlightQuery extends FlightQuery
{
    private String registrationMark;

    public String getRegistrationMark()
    {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark)
    {
        this.registrationMark = registrationMark;
    }
}
