/*
 * Holds a FlightId and an mcdmOnlyId string as two plain mutable fields with no validation, so
 * each stays null until its setter is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightAddedOrRemovedFromMcdmOnlyMeasureMarshaller.
 */
public class FlightAddedOrRemovedFromMcdmOnlyMeasure
{
    private FlightId flight;
    private String mcdmOnlyId;

    public FlightId getFlight()
    {
        return flight;
    }

    public void setFlight(FlightId flight)
    {
        this.flight = flight;
    }

    public String getMcdmOnlyId()
    {
        return mcdmOnlyId;
    }

    public void setMcdmOnlyId(String mcdmOnlyId)
    {
        this.mcdmOnlyId = mcdmOnlyId;
    }
}
