/*
 * Groups three free-text originator fields, address, phone and other information, each stored as
 * given with no format check and null until set.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightPlanOriginatorMarshaller.
 */
public class FlightPlanOriginator
{
    private String address;
    private String phone;
    /**
     * A plain string here, unlike the OtherInformation type that FlightPlan uses for its field of
     * that name.
     */
    private String otherInformation;

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getOtherInformation()
    {
        return otherInformation;
    }

    public void setOtherInformation(String otherInformation)
    {
        this.otherInformation = otherInformation;
    }
}
