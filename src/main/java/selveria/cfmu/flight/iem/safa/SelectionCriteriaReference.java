/*
 * Identifies a selection criterion by sequence number, operator, registration details, aircraft
 * type and validity period. Two primitives, the int sequence number and the boolean
 * missingAircraftRegistration, each carry a presence flag that starts true and becomes false in
 * its setter. The other fields use null for absent.
 */
package selveria.cfmu.flight.iem.safa;

import selveria.cfmu.common.iem.FullDateTimePeriod;

/**
 * Domain value, written and read by SelectionCriteriaReferenceMarshaller.
 */
public class SelectionCriteriaReference
{
    private int sequenceNumber;
    private boolean sequenceNumberNull = true;
    private String aircraftOperator;
    private boolean missingAircraftRegistration;
    /**
     * Needed because getMissingAircraftRegistration returns false both when unset and when
     * explicitly set false, and only this flag separates those cases.
     */
    private boolean missingAircraftRegistrationNull = true;
    /**
     * Set independently of missingAircraftRegistration, since neither setter touches the other's
     * field.
     */
    private String aircraftRegistration;
    private String aircraftType;
    private FullDateTimePeriod validityPeriod;

    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public boolean isSequenceNumberNull()
    {
        return sequenceNumberNull;
    }

    /**
     * Setting any value, 0 included, marks the sequence number present for the rest of the
     * object's life.
     */
    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        sequenceNumberNull = false;
    }

    public String getAircraftOperator()
    {
        return aircraftOperator;
    }

    public void setAircraftOperator(String aircraftOperator)
    {
        this.aircraftOperator = aircraftOperator;
    }

    public boolean getMissingAircraftRegistration()
    {
        return missingAircraftRegistration;
    }

    public boolean isMissingAircraftRegistrationNull()
    {
        return missingAircraftRegistrationNull;
    }

    public void setMissingAircraftRegistration(boolean missingAircraftRegistration)
    {
        this.missingAircraftRegistration = missingAircraftRegistration;
        missingAircraftRegistrationNull = false;
    }

    public String getAircraftRegistration()
    {
        return aircraftRegistration;
    }

    public void setAircraftRegistration(String aircraftRegistration)
    {
        this.aircraftRegistration = aircraftRegistration;
    }

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public FullDateTimePeriod getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(FullDateTimePeriod validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }
}
