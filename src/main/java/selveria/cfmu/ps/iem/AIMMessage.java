/*
 * Message carrying an identifier string and an NdrAim payload on top of the common header fields;
 * both are set independently, with no check that they agree.
 */
package selveria.cfmu.ps.iem;

import selveria.cfmu.cua.domain.atfcm.NdrAim;

/**
 * Domain value, written and read by AIMMessageMarshaller.
 */
public final class AIMMessage extends ESBMessage
{
    private String aimId;
    private NdrAim aim;

    public String getAimId()
    {
        return aimId;
    }

    public void setAimId(String aimId)
    {
        this.aimId = aimId;
    }

    public NdrAim getAim()
    {
        return aim;
    }

    public void setAim(NdrAim aim)
    {
        this.aim = aim;
    }
}
