/*
 * Mutable record of one IFPS error: a description, an errorId and an adexpField string, two
 * StatusYesNo flags, a semantic part and a position part as nested objects, and two status enums.
 * The nested IFPSErrorSemantic and IFPSErrorPosition are held by reference, so they are built
 * separately and attached through the setters. No field is validated and every field starts null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by IFPSErrorMarshaller.
 */
public class IFPSError
{
    private String description;
    private StatusYesNo autoRejected;
    private StatusYesNo ignorable;
    private String adexpField;
    /**
     * IFPSErrorSemantic holds its own errorId, set independently of the errorId field below, so
     * the two values can differ.
     */
    private IFPSErrorSemantic errorSemantic;
    private IFPSErrorPosition errorPosition;
    /**
     * The two status fields are separate enums and each is set without regard to the other.
     */
    private IFPSFlightErrorStatus flightErrorStatus;
    private IFPSFlightErrorManagementStatus flightErrorManagementStatus;
    /**
     * Plain string; nothing ties it to the errorId inside errorSemantic or checks that it is
     * non-empty.
     */
    private String errorId;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public StatusYesNo getAutoRejected()
    {
        return autoRejected;
    }

    public void setAutoRejected(StatusYesNo autoRejected)
    {
        this.autoRejected = autoRejected;
    }

    public StatusYesNo getIgnorable()
    {
        return ignorable;
    }

    public void setIgnorable(StatusYesNo ignorable)
    {
        this.ignorable = ignorable;
    }

    public String getAdexpField()
    {
        return adexpField;
    }

    public void setAdexpField(String adexpField)
    {
        this.adexpField = adexpField;
    }

    public IFPSErrorSemantic getErrorSemantic()
    {
        return errorSemantic;
    }

    public void setErrorSemantic(IFPSErrorSemantic errorSemantic)
    {
        this.errorSemantic = errorSemantic;
    }

    public IFPSErrorPosition getErrorPosition()
    {
        return errorPosition;
    }

    public void setErrorPosition(IFPSErrorPosition errorPosition)
    {
        this.errorPosition = errorPosition;
    }

    public IFPSFlightErrorStatus getFlightErrorStatus()
    {
        return flightErrorStatus;
    }

    public void setFlightErrorStatus(IFPSFlightErrorStatus flightErrorStatus)
    {
        this.flightErrorStatus = flightErrorStatus;
    }

    public IFPSFlightErrorManagementStatus getFlightErrorManagementStatus()
    {
        return flightErrorManagementStatus;
    }

    public void setFlightErrorManagementStatus(IFPSFlightErrorManagementStatus flightErrorManagementStatus)
    {
        this.flightErrorManagementStatus = flightErrorManagementStatus;
    }

    public String getErrorId()
    {
        return errorId;
    }

    public void setErrorId(String errorId)
    {
        this.errorId = errorId;
    }
}
