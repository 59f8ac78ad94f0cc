/*
 * Pairs one RplRfpdStatus with one RplAssociationStatus. Both start null and are set
 * independently, and nothing checks that the two agree.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by AssociateResultEntryMarshaller.
 */
public class AssociateResultEntry
{
    private RplRfpdStatus rplRfpdStatus;
    private RplAssociationStatus rplAssociationStatus;

    public RplRfpdStatus getRplRfpdStatus()
    {
        return rplRfpdStatus;
    }

    public void setRplRfpdStatus(RplRfpdStatus rplRfpdStatus)
    {
        this.rplRfpdStatus = rplRfpdStatus;
    }

    public RplAssociationStatus getRplAssociationStatus()
    {
        return rplAssociationStatus;
    }

    public void setRplAssociationStatus(RplAssociationStatus rplAssociationStatus)
    {
        this.rplAssociationStatus = rplAssociationStatus;
    }
}
