/*
 * Describes an alarm as an AlarmSummary plus an originator country, arrays of selection criteria,
 * exempted countries and recipients, and a free-text comment. Every field is a reference that
 * stays null until its setter runs. Each array is kept as the exact instance passed in. The fields
 * are independent: no setter reads or changes another field.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by AlarmMarshaller.
 */
public class Alarm
{
    private AlarmSummary summary;
    private String originatorCountry;
    /**
     * Both an empty array and null are accepted and kept as given, so readers must handle each
     * case.
     */
    private SelectionCriteria[] selectionCriteria;
    private String[] exemptedCountries;
    private String[] recipients;
    private String comment;

    public AlarmSummary getSummary()
    {
        return summary;
    }

    public void setSummary(AlarmSummary summary)
    {
        this.summary = summary;
    }

    public String getOriginatorCountry()
    {
        return originatorCountry;
    }

    public void setOriginatorCountry(String originatorCountry)
    {
        this.originatorCountry = originatorCountry;
    }

    public SelectionCriteria[] getSelectionCriteria()
    {
        return selectionCriteria;
    }

    public void setSelectionCriteria(SelectionCriteria[] selectionCriteria)
    {
        this.selectionCriteria = selectionCriteria;
    }

    public String[] getExemptedCountries()
    {
        return exemptedCountries;
    }

    public void setExemptedCountries(String[] exemptedCountries)
    {
        this.exemptedCountries = exemptedCountries;
    }

    public String[] getRecipients()
    {
        return recipients;
    }

    public void setRecipients(String[] recipients)
    {
        this.recipients = recipients;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }
}
