/*
 * Holds one crisis log event as a tagged union. Each setter stores its body in the matching field
 * and sets discriminant to the constant of the same name, so discriminant names the branch set
 * last. Body types are reused across pairs of branches: CRISIS for activated and deactivated,
 * CRISIS_TYPE for type activation and deactivation, and ENTITY for published and unpublished.
 * Readers should switch on getDiscriminant and then call only the matching getter.
 */
package selveria.cfmu.nop.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by NOPLogEventDescription_CRISISMarshaller.
 */
public final class NOPLogEventDescription_CRISIS
{
    /**
     * discriminant is null until a setter runs, so a fresh instance matches no branch.
     */
    private NOPLogEventType_CRISIS discriminant;
    private NOPLogEventBody_CRISIS CRISIS_ACTIVATED;
    private NOPLogEventBody_CRISIS CRISIS_DEACTIVATED;
    private NOPLogEventBody_CRISIS_TYPE CRISIS_TYPE_ACT;
    private NOPLogEventBody_CRISIS_TYPE CRISIS_TYPE_DEACT;
    private NOPLogEventBody_ENTITY ENTITY_PUBLISHED;
    private NOPLogEventBody_ENTITY ENTITY_UNPUBLISHED;

    public NOPLogEventType_CRISIS getDiscriminant()
    {
        return discriminant;
    }

    public NOPLogEventBody_CRISIS getCRISIS_ACTIVATED()
    {
        return CRISIS_ACTIVATED;
    }

    public void setCRISIS_ACTIVATED(NOPLogEventBody_CRISIS CRISIS_ACTIVATED)
    {
        this.CRISIS_ACTIVATED = CRISIS_ACTIVATED;
        discriminant = NOPLogEventType_CRISIS.CRISIS_ACTIVATED;
    }

    public NOPLogEventBody_CRISIS getCRISIS_DEACTIVATED()
    {
        return CRISIS_DEACTIVATED;
    }

    public void setCRISIS_DEACTIVATED(NOPLogEventBody_CRISIS CRISIS_DEACTIVATED)
    {
        // Setting one branch does not clear the others. After setCRISIS_ACTIVATED(a) and then
        // setCRISIS_DEACTIVATED(b), discriminant is CRISIS_DEACTIVATED but getCRISIS_ACTIVATED
        // still returns a.
        this.CRISIS_DEACTIVATED = CRISIS_DEACTIVATED;
        discriminant = NOPLogEventType_CRISIS.CRISIS_DEACTIVATED;
    }

    public NOPLogEventBody_CRISIS_TYPE getCRISIS_TYPE_ACT()
    {
        return CRISIS_TYPE_ACT;
    }

    public void setCRISIS_TYPE_ACT(NOPLogEventBody_CRISIS_TYPE CRISIS_TYPE_ACT)
    {
        this.CRISIS_TYPE_ACT = CRISIS_TYPE_ACT;
        discriminant = NOPLogEventType_CRISIS.CRISIS_TYPE_ACT;
    }

    public NOPLogEventBody_CRISIS_TYPE getCRISIS_TYPE_DEACT()
    {
        return CRISIS_TYPE_DEACT;
    }

    public void setCRISIS_TYPE_DEACT(NOPLogEventBody_CRISIS_TYPE CRISIS_TYPE_DEACT)
    {
        this.CRISIS_TYPE_DEACT = CRISIS_TYPE_DEACT;
        discriminant = NOPLogEventType_CRISIS.CRISIS_TYPE_DEACT;
    }

    public NOPLogEventBody_ENTITY getENTITY_PUBLISHED()
    {
        return ENTITY_PUBLISHED;
    }

    public void setENTITY_PUBLISHED(NOPLogEventBody_ENTITY ENTITY_PUBLISHED)
    {
        // Passing null still sets discriminant to ENTITY_PUBLISHED, so a branch can be selected
        // while its getter returns null.
        this.ENTITY_PUBLISHED = ENTITY_PUBLISHED;
        discriminant = NOPLogEventType_CRISIS.ENTITY_PUBLISHED;
    }

    public NOPLogEventBody_ENTITY getENTITY_UNPUBLISHED()
    {
        return ENTITY_UNPUBLISHED;
    }

    public void setENTITY_UNPUBLISHED(NOPLogEventBody_ENTITY ENTITY_UNPUBLISHED)
    {
        this.ENTITY_UNPUBLISHED = ENTITY_UNPUBLISHED;
        discriminant = NOPLogEventType_CRISIS.ENTITY_UNPUBLISHED;
    }
}
