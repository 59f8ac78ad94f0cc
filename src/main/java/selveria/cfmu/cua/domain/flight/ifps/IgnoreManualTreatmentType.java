/*
 * Pairs an IgnoreReason with free text; ProcessingAnswerTreatmentIgnore holds an array of these as
 * its answer. Both fields are null until set, and the setters accept any value.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by IgnoreManualTreatmentTypeMarshaller.
 */
public class IgnoreManualTreatmentType
{
    private IgnoreReason ignoreReason;
    private String text;

    public IgnoreReason getIgnoreReason()
    {
        return ignoreReason;
    }

    public void setIgnoreReason(IgnoreReason ignoreReason)
    {
        this.ignoreReason = ignoreReason;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
