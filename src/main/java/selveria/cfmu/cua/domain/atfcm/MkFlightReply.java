/*
 * Extends FlightReply with one extra field, a registrationMark string stored without validation;
 * every other reply field comes from FlightReply.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MkFlightReplyMarshaller.
 */
public class MkFlightReply extends FlightReply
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
