/*
 * A two-branch union keyed by EHValidationKind. setVALID stores an EHRequestInfo and setINVALID
 * stores an ErrorCreateUpdateEHRequest, and each also sets the discriminant. The discriminant is
 * null until one of them is called. Calling both leaves both fields filled, with the later call
 * deciding the discriminant.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by EHRequestCreateUpdateReplyDataMarshaller.
 */
public final class EHRequestCreateUpdateReplyData
{
    private EHValidationKind discriminant;
    private EHRequestInfo VALID;
    private ErrorCreateUpdateEHRequest INVALID;

    public EHValidationKind getDiscriminant()
    {
        return discriminant;
    }

    public EHRequestInfo getVALID()
    {
        return VALID;
    }

    public void setVALID(EHRequestInfo VALID)
    {
        this.VALID = VALID;
        discriminant = EHValidationKind.VALID;
    }

    public ErrorCreateUpdateEHRequest getINVALID()
    {
        return INVALID;
    }

    public void setINVALID(ErrorCreateUpdateEHRequest INVALID)
    {
        this.INVALID = INVALID;
        discriminant = EHValidationKind.INVALID;
    }
}
