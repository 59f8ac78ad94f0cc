/*
 * Holds an alert's recipients, subject, body, ifpl id and aircraft id as five plain strings. Each
 * is null until set and is stored unchanged.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by AlertMessageMarshaller.
 */
public class AlertMessage
{
    /**
     * A single String, unlike the String[] recipients of Alarm and of both Country classes. This
     * class neither splits nor validates it.
     */
    private String recipients;
    private String subject;
    private String body;
    private String ifplId;
    private String aircraftId;

    public String getRecipients()
    {
        return recipients;
    }

    public void setRecipients(String recipients)
    {
        this.recipients = recipients;
    }

    public String getSubject()
    {
        return subject;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public String getBody()
    {
        return body;
    }

    public void setBody(String body)
    {
        this.body = body;
    }

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }
}
