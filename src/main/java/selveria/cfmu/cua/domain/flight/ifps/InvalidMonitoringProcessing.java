/*
 * Carries one optional boolean. A primitive cannot be absent, so a companion flag says whether
 * setDisplayWhenInvalid has ever been called.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by InvalidMonitoringProcessingMarshaller.
 */
public class InvalidMonitoringProcessing
{
    private boolean displayWhenInvalid;
    /**
     * True on a new instance, while getDisplayWhenInvalid returns false; only the setter clears
     * the flag, and nothing sets it back.
     */
    private boolean displayWhenInvalidNull = true;

    public boolean getDisplayWhenInvalid()
    {
        return displayWhenInvalid;
    }

    public boolean isDisplayWhenInvalidNull()
    {
        return displayWhenInvalidNull;
    }

    public void setDisplayWhenInvalid(boolean displayWhenInvalid)
    {
        this.displayWhenInvalid = displayWhenInvalid;
        displayWhenInvalidNull = false;
    }
}
