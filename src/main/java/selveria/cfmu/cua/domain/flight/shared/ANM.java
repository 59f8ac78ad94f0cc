/*
 * Combines a validity Date, a release DateTime and an array of Regulation, using both the
 * date-only and the date-time types of the domain package. Nothing checks how the release time
 * relates to the validity date, and the array is stored by reference.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ANMMarshaller.
 */
public class ANM
{
    private Date validityDate;
    private DateTime releaseTime;
    private Regulation[] regulations;

    public Date getValidityDate()
    {
        return validityDate;
    }

    public void setValidityDate(Date validityDate)
    {
        this.validityDate = validityDate;
    }

    public DateTime getReleaseTime()
    {
        return releaseTime;
    }

    public void setReleaseTime(DateTime releaseTime)
    {
        this.releaseTime = releaseTime;
    }

    public Regulation[] getRegulations()
    {
        return regulations;
    }

    public void setRegulations(Regulation[] regulations)
    {
        this.regulations = regulations;
    }
}
