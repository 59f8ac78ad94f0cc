/*
 * Query subtype carrying a query date and a unique id, with no checks on either value. Both are
 * null on a new instance, and each setter replaces the stored reference.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.Query;

/**
 * Domain value, written and read by QrqReplyDataMarshaller.
 */
public class QrqReplyData extends Query
{
    private Date queryDate;
    private String uniqueId;

    public Date getQueryDate()
    {
        return queryDate;
    }

    public void setQueryDate(Date queryDate)
    {
        this.queryDate = queryDate;
    }

    public String getUniqueId()
    {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId)
    {
        this.uniqueId = uniqueId;
    }
}
