/*
 * A tagged union over PosrteKind in which each setter both chooses the branch and updates the
 * discriminant, which stays null until a setter runs.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by PosrteChoiceMarshaller.
 */
public final class PosrteChoice
{
    /**
     * Read this first, because a branch getter does not show whether its branch is the active one.
     */
    private PosrteKind discriminant;
    private Posrte MANUAL;
    private Void NONE;
    private Void AUTOMATIC;

    public PosrteKind getDiscriminant()
    {
        return discriminant;
    }

    public Posrte getMANUAL()
    {
        return MANUAL;
    }

    public void setMANUAL(Posrte MANUAL)
    {
        this.MANUAL = MANUAL;
        // Switching later to NONE or AUTOMATIC leaves this field unchanged, so getMANUAL can still
        // return it.
        discriminant = PosrteKind.MANUAL;
    }

    public Void getNONE()
    {
        return NONE;
    }

    /**
     * Void holds only null and is never assigned here, so getNONE and getAUTOMATIC always return
     * null.
     */
    public void setNONE()
    {
        discriminant = PosrteKind.NONE;
    }

    public Void getAUTOMATIC()
    {
        return AUTOMATIC;
    }

    public void setAUTOMATIC()
    {
        discriminant = PosrteKind.AUTOMATIC;
    }
}
