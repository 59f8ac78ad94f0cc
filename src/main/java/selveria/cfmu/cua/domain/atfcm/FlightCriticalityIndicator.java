/*
 * Pairs a FlightCriticalityKind with a free-text comment. The comment is not checked against the
 * kind, and either field may be null or left unset.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightCriticalityIndicatorMarshaller.
 */
public class FlightCriticalityIndicator
{
    private FlightCriticalityKind criticalityIndicator;
    private String comment;

    public FlightCriticalityKind getCriticalityIndicator()
    {
        return criticalityIndicator;
    }

    public void setCriticalityIndicator(FlightCriticalityKind criticalityIndicator)
    {
        this.criticalityIndicator = criticalityIndicator;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }
}
