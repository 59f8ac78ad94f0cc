/*
 * Holds a header string and a trailer string. Both are null until set and are stored as given,
 * with no trimming or joining.
 */
package selveria.cfmu.flight.iem.faas;

/**
 * Domain value, written and read by MailTemplateMarshaller.
 */
public class MailTemplate
{
    private String header;
    private String trailer;

    public String getHeader()
    {
        return header;
    }

    public void setHeader(String header)
    {
        this.header = header;
    }

    public String getTrailer()
    {
        return trailer;
    }

    public void setTrailer(String trailer)
    {
        this.trailer = trailer;
    }
}
