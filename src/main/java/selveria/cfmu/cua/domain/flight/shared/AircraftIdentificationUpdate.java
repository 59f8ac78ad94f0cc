/*
 * Carries the same registration mark, aircraft address and SSRInfo fields as
 * AircraftIdentification, but without an aircraftId, as a separate class with no shared base. Each
 * field is null until set, and nothing checks or combines the values.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AircraftIdentificationUpdateMarshaller.
 */
public class AircraftIdentificationUpdate
{
    private String registrationMark;
    private String aircraftAddress;
    private SSRInfo ssrInfo;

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
