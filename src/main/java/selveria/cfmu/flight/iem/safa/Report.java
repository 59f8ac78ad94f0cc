/*
 * Holds a report as a ReportType plus subject and content strings. Each field starts null and is
 * replaced whole by its setter, and no field depends on another.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by ReportMarshaller.
 */
public class Report
{
    private ReportType type;
    private String subject;
    private String content;

    public ReportType getType()
    {
        return type;
    }

    public void setType(ReportType type)
    {
        this.type = type;
    }

    public String getSubject()
    {
        return subject;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
