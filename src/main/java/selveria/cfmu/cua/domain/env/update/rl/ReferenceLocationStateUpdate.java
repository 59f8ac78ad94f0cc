/*
 * One state's changes for a reference location, consisting only of its flows given as an
 * EnvObjectRefArrayUpdate; the field is null until setFlows is called.
 */
package selveria.cfmu.cua.domain.env.update.rl;

import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;

/**
 * Domain value, written and read by ReferenceLocationStateUpdateMarshaller.
 */
public class ReferenceLocationStateUpdate extends EnvObjectStateUpdate
{
    private EnvObjectRefArrayUpdate flows;

    public EnvObjectRefArrayUpdate getFlows()
    {
        return flows;
    }

    public void setFlows(EnvObjectRefArrayUpdate flows)
    {
        this.flows = flows;
    }
}
