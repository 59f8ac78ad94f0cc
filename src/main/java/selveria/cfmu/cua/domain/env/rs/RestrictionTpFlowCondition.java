/*
 * Flow condition for TpAircraftTypeRestrictionState. It has the aerodrome and TerminalType fields
 * of RestrictionAFFlowCondition plus a Condition.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.TerminalType;
import selveria.cfmu.cua.domain.env.rs.trees.Condition;

/**
 * Domain value, written and read by RestrictionTpFlowConditionMarshaller.
 */
public class RestrictionTpFlowCondition
{
    /**
     * Any Condition subclass, for example AircraftTypeCondition, can be stored here.
     */
    private Condition condition;
    private EnvObjectHeader aerodrome;
    private TerminalType terminalType;

    public Condition getCondition()
    {
        return condition;
    }

    public void setCondition(Condition condition)
    {
        this.condition = condition;
    }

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
