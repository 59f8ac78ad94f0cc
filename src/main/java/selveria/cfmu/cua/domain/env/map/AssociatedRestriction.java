/*
 * Pairs an EnvObjectRef, held in field rs, with an AssociatedRestrictionType that gives the kind
 * of association. Both start null and are set separately.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by AssociatedRestrictionMarshaller.
 */
public class AssociatedRestriction
{
    private EnvObjectRef rs;
    private AssociatedRestrictionType associationType;

    public EnvObjectRef getRs()
    {
        return rs;
    }

    public void setRs(EnvObjectRef rs)
    {
        this.rs = rs;
    }

    public AssociatedRestrictionType getAssociationType()
    {
        return associationType;
    }

    public void setAssociationType(AssociatedRestrictionType associationType)
    {
        this.associationType = associationType;
    }
}
