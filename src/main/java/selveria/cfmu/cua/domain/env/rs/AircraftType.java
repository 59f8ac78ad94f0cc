/*
 * Pairs an aircraft header with a free-text classification string. It extends no domain base, and
 * both fields are null until their setters run and are returned as stored.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by AircraftTypeMarshaller.
 */
public class AircraftType
{
    private EnvObjectHeader aircraftId;
    private String classification;

    public EnvObjectHeader getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(EnvObjectHeader aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getClassification()
    {
        return classification;
    }

    public void setClassification(String classification)
    {
        this.classification = classification;
    }
}
