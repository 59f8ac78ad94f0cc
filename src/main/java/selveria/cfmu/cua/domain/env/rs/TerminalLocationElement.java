/*
 * Location element made of a TerminalLocationElementType and an EnvObjectHeader id.
 * LocationConditionGroupElementTerminal holds arrays of these.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.TerminalLocationElementType;

/**
 * Domain value, written and read by TerminalLocationElementMarshaller.
 */
public class TerminalLocationElement extends LocationElement
{
    /**
     * Null until setType runs; the type and the id are set separately.
     */
    private TerminalLocationElementType type;
    private EnvObjectHeader id;

    public TerminalLocationElementType getType()
    {
        return type;
    }

    public void setType(TerminalLocationElementType type)
    {
        this.type = type;
    }

    public EnvObjectHeader getId()
    {
        return id;
    }

    public void setId(EnvObjectHeader id)
    {
        this.id = id;
    }
}
