/*
 * Bundles a flight identifier with a reference flight plan text and the IFPS errors that belong to
 * that plan. All three are plain references, null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AoRerouteReferenceFlightMarshaller.
 */
public class AoRerouteReferenceFlight
{
    private FlightId flightIdentifier;
    /**
     * Free text holding either a flight plan or the alternative the name refers to. Its form is
     * not checked here.
     */
    private String referenceFlightPlanOrF15;
    private IFPSError[] referenceFlightPlanIFPSErrors;

    public FlightId getFlightIdentifier()
    {
        return flightIdentifier;
    }

    public void setFlightIdentifier(FlightId flightIdentifier)
    {
        this.flightIdentifier = flightIdentifier;
    }

    public String getReferenceFlightPlanOrF15()
    {
        return referenceFlightPlanOrF15;
    }

    public void setReferenceFlightPlanOrF15(String referenceFlightPlanOrF15)
    {
        this.referenceFlightPlanOrF15 = referenceFlightPlanOrF15;
    }

    public IFPSError[] getReferenceFlightPlanIFPSErrors()
    {
        return referenceFlightPlanIFPSErrors;
    }

    /**
     * The errors array is kept by reference. An empty array and null are distinct states that this
     * class preserves as given.
     */
    public void setReferenceFlightPlanIFPSErrors(IFPSError[] referenceFlightPlanIFPSErrors)
    {
        this.referenceFlightPlanIFPSErrors = referenceFlightPlanIFPSErrors;
    }
}
