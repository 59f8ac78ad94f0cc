package selveria.cfmu.ps.iem;

import selveria.cfmu.airspace.iem.fua.EAup;

/**
 * Domain value, written and read by EAUPMessageMarshaller.
 */
public final class EAUPMessage extends ESBMessage
{
    private EAup eaup;

    public EAup getEaup()
    {
        return eaup;
    }

    public void setEaup(EAup eaup)
    {
        this.eaup = eaup;
    }
}
