/*
 * Restriction header combining a business id with two enum settings, flight plan processing and an
 * HS classification. Each field is independent and null until set.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by RestrictionHeaderMarshaller.
 */
public final class RestrictionHeader extends EnvObjectHeader
{
    private String businessId;
    /**
     * Both enum fields mark absence with null rather than with a companion flag, unlike the
     * primitive fields in MDR.
     */
    private FlightPlanProcessing flightPlanProcessing;
    private HSClassification hsClassification;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public FlightPlanProcessing getFlightPlanProcessing()
    {
        return flightPlanProcessing;
    }

    public void setFlightPlanProcessing(FlightPlanProcessing flightPlanProcessing)
    {
        this.flightPlanProcessing = flightPlanProcessing;
    }

    public HSClassification getHsClassification()
    {
        return hsClassification;
    }

    public void setHsClassification(HSClassification hsClassification)
    {
        this.hsClassification = hsClassification;
    }
}
