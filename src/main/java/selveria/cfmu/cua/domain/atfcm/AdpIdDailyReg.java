/*
 * Adds a Date and a RegulationFilter to AdpIdReg; both are plain references that start as null.
 * The inherited DOMTypeId must be set separately, because nothing here fills it in.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AdpIdDailyRegMarshaller.
 */
public class AdpIdDailyReg extends AdpIdReg
{
    private Date date;
    private RegulationFilter regulationFilter;

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public RegulationFilter getRegulationFilter()
    {
        return regulationFilter;
    }

    public void setRegulationFilter(RegulationFilter regulationFilter)
    {
        this.regulationFilter = regulationFilter;
    }
}
