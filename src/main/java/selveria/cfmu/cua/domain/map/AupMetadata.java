package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AupMetadataMarshaller.
 */
public class AupMetadata extends Metadata
{
    private Date date;

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }
}
