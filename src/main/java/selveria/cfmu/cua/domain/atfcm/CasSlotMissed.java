package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by CasSlotMissedMarshaller.
 */
public class CasSlotMissed extends CasCommand
{
    private TimeHHMM ctot;

    public TimeHHMM getCtot()
    {
        return ctot;
    }

    public void setCtot(TimeHHMM ctot)
    {
        this.ctot = ctot;
    }
}
