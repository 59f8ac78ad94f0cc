/*
 * Adds one TimeHHMM, minLineUp, to the inherited CasCommand fields. It is null until setMinLineUp
 * is called.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by CasReadyToDepartMarshaller.
 */
public class CasReadyToDepart extends CasCommand
{
    private TimeHHMM minLineUp;

    public TimeHHMM getMinLineUp()
    {
        return minLineUp;
    }

    public void setMinLineUp(TimeHHMM minLineUp)
    {
        this.minLineUp = minLineUp;
    }
}
