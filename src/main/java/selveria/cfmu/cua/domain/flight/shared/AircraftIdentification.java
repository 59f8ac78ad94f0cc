/*
 * Groups the identifying strings of an aircraft with its SSRInfo as plain settable fields, with no
 * validation, no defaults and no links between them; every field is null until its setter runs.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AircraftIdentificationMarshaller.
 */
public class AircraftIdentification
{
    private String aircraftId;
    private String registrationMark;
    private String aircraftAddress;
    /**
     * Held by reference, so a caller that changes the passed SSRInfo after setting it also changes
     * what this object returns.
     */
    private SSRInfo ssrInfo;

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getRegistrationMark()
    {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark)
    {
        this.registrationMark = registrationMark;
    }

    public String getAircraftAddress()
    {
        return aircraftAddress;
    }

    public void setAircraftAddress(String aircraftAddress)
    {
        this.aircraftAddress = aircraftAddress;
    }

    public SSRInfo getSsrInfo()
    {
        return ssrInfo;
    }

    public void setSsrInfo(SSRInfo ssrInfo)
    {
        this.ssrInfo = ssrInfo;
    }
}
