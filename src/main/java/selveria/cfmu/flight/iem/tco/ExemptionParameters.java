/*
 * Holds exemption parameter lists: a green list, registration prefixes, flight types, sts
 * abbreviations, aircraft types and airports. Each field is a java.util.List stored and returned
 * as the same instance, so a caller holding the list can change this object's contents without
 * calling a setter. Null means the list was never set, which is distinct from an empty list.
 */
package selveria.cfmu.flight.iem.tco;

import java.util.List;
import selveria.cfmu.cua.domain.flight.shared.FlightType;
import selveria.cfmu.cua.domain.flight.shared.IcaoStsAbbr;

/**
 * Domain value, written and read by ExemptionParametersMarshaller.
 */
public class ExemptionParameters
{
    private List<String> greenList;
    /**
     * Entries are stored as plain strings, and nothing in this class checks them or matches them
     * against a registration.
     */
    private List<String> exemptedRegistrationPrefixes;
    /**
     * Typed with FlightType and IcaoStsAbbr from the shared flight domain, not with the
     * TypeOfFlight and STSType enums of the safa package.
     */
    private List<FlightType> typeOfFlightExemptionList;
    private List<IcaoStsAbbr> stsExemptionList;
    private List<String> aircraftTypeExemptionList;
    private List<String> airportExceptionList;

    public List<String> getGreenList()
    {
        return greenList;
    }

    public void setGreenList(List<String> greenList)
    {
        this.greenList = greenList;
    }

    public List<String> getExemptedRegistrationPrefixes()
    {
        return exemptedRegistrationPrefixes;
    }

    public void setExemptedRegistrationPrefixes(List<String> exemptedRegistrationPrefixes)
    {
        this.exemptedRegistrationPrefixes = exemptedRegistrationPrefixes;
    }

    public List<FlightType> getTypeOfFlightExemptionList()
    {
        return typeOfFlightExemptionList;
    }

    public void setTypeOfFlightExemptionList(List<FlightType> typeOfFlightExemptionList)
    {
        this.typeOfFlightExemptionList = typeOfFlightExemptionList;
    }

    public List<IcaoStsAbbr> getStsExemptionList()
    {
        return stsExemptionList;
    }

    public void setStsExemptionList(List<IcaoStsAbbr> stsExemptionList)
    {
        this.stsExemptionList = stsExemptionList;
    }

    public List<String> getAircraftTypeExemptionList()
    {
        return aircraftTypeExemptionList;
    }

    public void setAircraftTypeExemptionList(List<String> aircraftTypeExemptionList)
    {
        this.aircraftTypeExemptionList = aircraftTypeExemptionList;
    }

    public List<String> getAirportExceptionList()
    {
        return airportExceptionList;
    }

    public void setAirportExceptionList(List<String> airportExceptionList)
    {
        this.airportExceptionList = airportExceptionList;
    }
}
