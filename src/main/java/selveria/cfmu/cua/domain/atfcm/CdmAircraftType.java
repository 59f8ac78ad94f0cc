/*
 * Pairs an aircraftType string with a StatusYesNo discrepancy flag. CdmInfo keeps one of these as
 * its aircraftTypeId, so the type and its flag travel together. Both fields are null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CdmAircraftTypeMarshaller.
 */
public class CdmAircraftType
{
    private String aircraftType;
    private StatusYesNo aircraftTypeDiscrepancy;

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public StatusYesNo getAircraftTypeDiscrepancy()
    {
        return aircraftTypeDiscrepancy;
    }

    public void setAircraftTypeDiscrepancy(StatusYesNo aircraftTypeDiscrepancy)
    {
        this.aircraftTypeDiscrepancy = aircraftTypeDiscrepancy;
    }
}
