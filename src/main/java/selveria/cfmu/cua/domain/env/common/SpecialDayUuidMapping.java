/*
 * Pairs an EnvObjectHeader, stored as the country, with a SpecialDate. UuidMappingDetail holds it
 * as its SpecialDay branch. Both fields start null and are set independently.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.SpecialDate;

/**
 * Domain value, written and read by SpecialDayUuidMappingMarshaller.
 */
public class SpecialDayUuidMapping
{
    private EnvObjectHeader country;
    private SpecialDate day;

    public EnvObjectHeader getCountry()
    {
        return country;
    }

    public void setCountry(EnvObjectHeader country)
    {
        this.country = country;
    }

    public SpecialDate getDay()
    {
        return day;
    }

    public void setDay(SpecialDate day)
    {
        this.day = day;
    }
}
