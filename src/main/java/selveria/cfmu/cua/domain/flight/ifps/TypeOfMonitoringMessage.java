/*
 * Holds one optional boolean, newFlightsOnly, with a flag recording whether it was ever set.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by TypeOfMonitoringMessageMarshaller.
 */
public class TypeOfMonitoringMessage
{
    private boolean newFlightsOnly;
    /**
     * Starts true and is cleared only by setNewFlightsOnly, so setNewFlightsOnly(false) still
     * marks the value present.
     */
    private boolean newFlightsOnlyNull = true;

    public boolean getNewFlightsOnly()
    {
        return newFlightsOnly;
    }

    public boolean isNewFlightsOnlyNull()
    {
        return newFlightsOnlyNull;
    }

    public void setNewFlightsOnly(boolean newFlightsOnly)
    {
        this.newFlightsOnly = newFlightsOnly;
        newFlightsOnlyNull = false;
    }
}
