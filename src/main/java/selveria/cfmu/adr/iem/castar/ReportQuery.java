/*
 * Collects query criteria as four independent values: a set of Short airacs, a DatePeriod, a set
 * of EnvObjectType and a set of String nasCodes. The sets hold no duplicates, so adding the same
 * airac twice keeps one entry. Each field stays null until set, and this class gives no meaning to
 * null as opposed to empty.
 */
package selveria.cfmu.adr.iem.castar;

import java.util.Set;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.common.iem.DatePeriod;

/**
 * Domain value, written and read by ReportQueryMarshaller.
 */
public final class ReportQuery
{
    private Set<Short> airacs;
    private DatePeriod period;
    private Set<EnvObjectType> objectTypes;
    private Set<String> nasCodes;

    public Set<Short> getAiracs()
    {
        return airacs;
    }

    public void setAiracs(Set<Short> airacs)
    {
        this.airacs = airacs;
    }

    public DatePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(DatePeriod period)
    {
        this.period = period;
    }

    public Set<EnvObjectType> getObjectTypes()
    {
        return objectTypes;
    }

    public void setObjectTypes(Set<EnvObjectType> objectTypes)
    {
        this.objectTypes = objectTypes;
    }

    public Set<String> getNasCodes()
    {
        return nasCodes;
    }

    public void setNasCodes(Set<String> nasCodes)
    {
        this.nasCodes = nasCodes;
    }
}
