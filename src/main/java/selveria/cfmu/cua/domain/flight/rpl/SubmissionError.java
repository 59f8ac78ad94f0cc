/*
 * Links a FlightError to a displayable string and a Range; the three are independent references,
 * with no check that the error and its displayable text agree.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.flight.shared.FlightError;

/**
 * Domain value, written and read by SubmissionErrorMarshaller.
 */
public class SubmissionError
{
    private FlightError error;
    private String displayableError;
    /**
     * This is the same Range type that RplMessage uses, and it is stored by reference.
     */
    private Range range;

    public FlightError getError()
    {
        return error;
    }

    public void setError(FlightError error)
    {
        this.error = error;
    }

    public String getDisplayableError()
    {
        return displayableError;
    }

    public void setDisplayableError(String displayableError)
    {
        this.displayableError = displayableError;
    }

    public Range getRange()
    {
        return range;
    }

    public void setRange(Range range)
    {
        this.range = range;
    }
}
