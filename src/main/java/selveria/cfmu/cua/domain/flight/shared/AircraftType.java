/*
 * Holds two alternative designations for an aircraft type as plain strings; nothing here requires
 * exactly one of them to be set, so both or neither may be non-null.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AircraftTypeMarshaller.
 */
public class AircraftType
{
    private String icaoId;
    private String otherDesignation;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public String getOtherDesignation()
    {
        return otherDesignation;
    }

    public void setOtherDesignation(String otherDesignation)
    {
        this.otherDesignation = otherDesignation;
    }
}
