/*
 * Abstract group element holding TerminalLocationElement entries. The Arriving and Departing
 * subclasses add no fields, so only the concrete type distinguishes them.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by LocationConditionGroupElementTerminalMarshaller.
 */
public abstract class LocationConditionGroupElementTerminal extends LocationConditionGroupElement
{
    private TerminalLocationElement[] terminalLocation;

    public TerminalLocationElement[] getTerminalLocation()
    {
        return terminalLocation;
    }

    public void setTerminalLocation(TerminalLocationElement[] terminalLocation)
    {
        this.terminalLocation = terminalLocation;
    }
}
