/*
 * Holds five exemption lists: three of plain strings and one each of FlightType and IcaoStsAbbr
 * values. Each setter keeps the caller's list as it is, with no copy, sorting or duplicate
 * removal. A list may therefore hold repeats, and later changes made through either reference are
 * shared. An unset list is null, which a reader must treat separately from an empty list.
 */
package selveria.cfmu.flight.iem.acc3;

import java.util.List;
import selveria.cfmu.cua.domain.flight.shared.FlightType;
import selveria.cfmu.cua.domain.flight.shared.IcaoStsAbbr;

/**
 * Domain value, written and read by ExemptionParametersMarshaller.
 */
public class ExemptionParameters
{
    /**
     * Null and empty are distinct states, and no getter here substitutes an empty list for null.
     */
    private List<String> greenList;
    private List<String> airportExceptionList;
    private List<FlightType> typeOfFlightExemptionList;
    private List<IcaoStsAbbr> stsExemptionList;
    private List<String> aircraftOperatorExemptionList;

    public List<String> getGreenList()
    {
        return greenList;
    }

    public void setGreenList(List<String> greenList)
    {
        this.greenList = greenList;
    }

    public List<String> getAirportExceptionList()
    {
        return airportExceptionList;
    }

    public void setAirportExceptionList(List<String> airportExceptionList)
    {
        this.airportExceptionList = airportExceptionList;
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

    public List<String> getAircraftOperatorExemptionList()
    {
        return aircraftOperatorExemptionList;
    }

    public void setAircraftOperatorExemptionList(List<String> aircraftOperatorExemptionList)
    {
        this.aircraftOperatorExemptionList = aircraftOperatorExemptionList;
    }
}
