/*
 * Gathers everything known about one message: its error flags and errors, its format, an fpd key,
 * a MessageSummary, the raw text and its reject treatments. Every field is a reference that stays
 * null until set. Array setters keep the caller's array rather than a copy, so later edits to that
 * array show through the getters.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by MessageDetailMarshaller.
 */
public class MessageDetail
{
    /**
     * Flags and detailed errors are held in separate arrays, and nothing here keeps their lengths
     * or order in step.
     */
    private MessageErrorFlag[] errorFlags;
    private MessageError[] errors;
    private FlightPlanFormat format;
    private String fpdKey;
    private MessageSummary messageSummary;
    private String text;
    /**
     * Each entry pairs a RejectReason with text, mirroring IgnoreManualTreatmentType on the ignore
     * side.
     */
    private RejectManualTreatmentType[] rejectManualTreatment;

    public MessageErrorFlag[] getErrorFlags()
    {
        return errorFlags;
    }

    public void setErrorFlags(MessageErrorFlag[] errorFlags)
    {
        this.errorFlags = errorFlags;
    }

    public MessageError[] getErrors()
    {
        return errors;
    }

    public void setErrors(MessageError[] errors)
    {
        this.errors = errors;
    }

    public FlightPlanFormat getFormat()
    {
        return format;
    }

    public void setFormat(FlightPlanFormat format)
    {
        this.format = format;
    }

    public String getFpdKey()
    {
        return fpdKey;
    }

    public void setFpdKey(String fpdKey)
    {
        this.fpdKey = fpdKey;
    }

    public MessageSummary getMessageSummary()
    {
        return messageSummary;
    }

    public void setMessageSummary(MessageSummary messageSummary)
    {
        this.messageSummary = messageSummary;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public RejectManualTreatmentType[] getRejectManualTreatment()
    {
        return rejectManualTreatment;
    }

    public void setRejectManualTreatment(RejectManualTreatmentType[] rejectManualTreatment)
    {
        this.rejectManualTreatment = rejectManualTreatment;
    }
}
