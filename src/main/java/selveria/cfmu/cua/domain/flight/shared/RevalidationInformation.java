/*
 * Holds a revalidation status, an array of error strings and a proposed route string. The class is
 * final, so it cannot be extended, and its fields are plain nullable references.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by RevalidationInformationMarshaller.
 */
public final class RevalidationInformation
{
    private RevalidationStatus revalidationStatus;
    /**
     * Stored by reference; null and an empty array are distinct states that the class does not
     * merge.
     */
    private String[] revalidationErrors;
    private String proposedRoute;

    public RevalidationStatus getRevalidationStatus()
    {
        return revalidationStatus;
    }

    public void setRevalidationStatus(RevalidationStatus revalidationStatus)
    {
        this.revalidationStatus = revalidationStatus;
    }

    public String[] getRevalidationErrors()
    {
        return revalidationErrors;
    }

    public void setRevalidationErrors(String[] revalidationErrors)
    {
        this.revalidationErrors = revalidationErrors;
    }

    public String getProposedRoute()
    {
        return proposedRoute;
    }

    public void setProposedRoute(String proposedRoute)
    {
        this.proposedRoute = proposedRoute;
    }
}
