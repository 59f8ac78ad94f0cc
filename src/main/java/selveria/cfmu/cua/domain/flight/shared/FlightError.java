/*
 * Describes one flight error as a mutable bean: a message, the adexpField string and error
 * position it concerns, a semantic, two status values, an emRestriction string and two optional
 * booleans. autoRejected and ignorable each pair a primitive with a flag that starts true and is
 * cleared by its setter, so a reader can tell "not given" from false. The fields are set
 * independently, and nothing checks that, for example, emRestriction agrees with emStatus.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightErrorMarshaller.
 */
public class FlightError
{
    private String message;
    private boolean autoRejected;
    /**
     * Starts true and is cleared only by setAutoRejected. Until then, getAutoRejected returns
     * false even though no value was supplied.
     */
    private boolean autoRejectedNull = true;
    private boolean ignorable;
    /**
     * Same scheme as autoRejectedNull. It starts true, so an error built without setIgnorable
     * reports the value as absent.
     */
    private boolean ignorableNull = true;
    private String adexpField;
    private ErrorSemantic semantic;
    private ErrorPosition errorPosition;
    private FlightErrorStatus status;
    private FlightErrorManagementStatus emStatus;
    private String emRestriction;

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Check isAutoRejectedNull before using this value, because an unset value and false look the
     * same here.
     */
    public boolean getAutoRejected()
    {
        return autoRejected;
    }

    public boolean isAutoRejectedNull()
    {
        return autoRejectedNull;
    }

    public void setAutoRejected(boolean autoRejected)
    {
        this.autoRejected = autoRejected;
        autoRejectedNull = false;
    }

    public boolean getIgnorable()
    {
        return ignorable;
    }

    public boolean isIgnorableNull()
    {
        return ignorableNull;
    }

    /**
     * Setting false still marks the value as present. After setIgnorable(false), both
     * getIgnorable() and isIgnorableNull() give false.
     */
    public void setIgnorable(boolean ignorable)
    {
        this.ignorable = ignorable;
        ignorableNull = false;
    }

    public String getAdexpField()
    {
        return adexpField;
    }

    public void setAdexpField(String adexpField)
    {
        this.adexpField = adexpField;
    }

    public ErrorSemantic getSemantic()
    {
        return semantic;
    }

    public void setSemantic(ErrorSemantic semantic)
    {
        this.semantic = semantic;
    }

    public ErrorPosition getErrorPosition()
    {
        return errorPosition;
    }

    public void setErrorPosition(ErrorPosition errorPosition)
    {
        this.errorPosition = errorPosition;
    }

    public FlightErrorStatus getStatus()
    {
        return status;
    }

    /**
     * status and emStatus are separate enums. Setting one does not change the other.
     */
    public void setStatus(FlightErrorStatus status)
    {
        this.status = status;
    }

    public FlightErrorManagementStatus getEmStatus()
    {
        return emStatus;
    }

    public void setEmStatus(FlightErrorManagementStatus emStatus)
    {
        this.emStatus = emStatus;
    }

    public String getEmRestriction()
    {
        return emRestriction;
    }

    public void setEmRestriction(String emRestriction)
    {
        this.emRestriction = emRestriction;
    }
}
