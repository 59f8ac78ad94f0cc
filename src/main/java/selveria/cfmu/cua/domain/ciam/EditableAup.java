/*
 * Pairs any AbstractAup subtype with an array of RsaAllocation availabilities; both start null and
 * are stored as given, with no check that the allocations belong to that AUP.
 */
package selveria.cfmu.cua.domain.ciam;

/**
 * Domain value, written and read by EditableAupMarshaller.
 */
public class EditableAup
{
    private AbstractAup aup;
    private RsaAllocation[] availabilities;

    public AbstractAup getAup()
    {
        return aup;
    }

    public void setAup(AbstractAup aup)
    {
        this.aup = aup;
    }

    public RsaAllocation[] getAvailabilities()
    {
        return availabilities;
    }

    public void setAvailabilities(RsaAllocation[] availabilities)
    {
        this.availabilities = availabilities;
    }
}
