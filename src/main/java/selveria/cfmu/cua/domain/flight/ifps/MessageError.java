/*
 * Wraps one FlightError, from the shared flight package, with an ErrorHighlightReason and a free
 * comment. MessageDetail holds an array of these, and all three fields are null until set.
 */
package selveria.cfmu.cua.domain.flight.ifps;

import selveria.cfmu.cua.domain.flight.shared.FlightError;

/**
 * Domain value, written and read by MessageErrorMarshaller.
 */
public class MessageError
{
    /**
     * The shared FlightError is stored as passed, so this value and any other holder of the same
     * object see the same changes.
     */
    private FlightError error;
    private ErrorHighlightReason errorHighlightReason;
    private String comment;

    public FlightError getError()
    {
        return error;
    }

    public void setError(FlightError error)
    {
        this.error = error;
    }

    public ErrorHighlightReason getErrorHighlightReason()
    {
        return errorHighlightReason;
    }

    public void setErrorHighlightReason(ErrorHighlightReason errorHighlightReason)
    {
        this.errorHighlightReason = errorHighlightReason;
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
