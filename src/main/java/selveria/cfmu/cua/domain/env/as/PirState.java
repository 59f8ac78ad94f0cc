/*
 * Abstract layer over IrState that adds one string property; it cannot be instantiated itself, so
 * values live in subclasses such as UirPState and OtaState.
 */
package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by PirStateMarshaller.
 */
public abstract class PirState extends IrState
{
    private String airspaceIndicator;

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
    }
}
