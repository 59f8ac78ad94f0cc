/*
 * Flow condition made of an aerodrome reference and a TerminalType. Unlike
 * RestrictionTpFlowCondition, it carries no Condition tree.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.TerminalType;

/**
 * Domain value, written and read by RestrictionAFFlowConditionMarshaller.
 */
public class RestrictionAFFlowCondition
{
    private EnvObjectHeader aerodrome;
    /**
     * No default is given, so this reads as null until setTerminalType is called.
     */
    private TerminalType terminalType;

    public EnvObjectHeader getAerodrome()
    {
        return aerodrome;
    }

    public void setAerodrome(EnvObjectHeader aerodrome)
    {
        this.aerodrome = aerodrome;
    }

    public TerminalType getTerminalType()
    {
        return terminalType;
    }

    public void setTerminalType(TerminalType terminalType)
    {
        this.terminalType = terminalType;
    }
}
