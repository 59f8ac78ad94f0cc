/*
 * Holds a Period as the tolerance window plus an optional extended boolean. That boolean's flag
 * starts true and is cleared by setExtended, so false can be told from unset. The window is a
 * nullable reference and has no such flag.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by DepartureToleranceMarshaller.
 */
public class DepartureTolerance
{
    private Period toleranceWindow;
    private boolean extended;
    private boolean extendedNull = true;

    public Period getToleranceWindow()
    {
        return toleranceWindow;
    }

    public void setToleranceWindow(Period toleranceWindow)
    {
        this.toleranceWindow = toleranceWindow;
    }

    public boolean getExtended()
    {
        return extended;
    }

    public boolean isExtendedNull()
    {
        return extendedNull;
    }

    public void setExtended(boolean extended)
    {
        this.extended = extended;
        extendedNull = false;
    }
}
