/*
 * Query subtype that carries only a reference date. The date is null until setReferenceDate is
 * called and is stored as given.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AdqAzListMarshaller.
 */
public class AdqAzList extends Query
{
    private Date referenceDate;

    public Date getReferenceDate()
    {
        return referenceDate;
    }

    public void setReferenceDate(Date referenceDate)
    {
        this.referenceDate = referenceDate;
    }
}
