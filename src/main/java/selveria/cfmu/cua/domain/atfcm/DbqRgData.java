/*
 * Mutable Query bean holding a regulationId string and a DateTime field named unused, each with a
 * plain getter and setter. Both start null and are stored without checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbqRgDataMarshaller.
 */
public class DbqRgData extends Query
{
    private String regulationId;
    private DateTime unused;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public DateTime getUnused()
    {
        return unused;
    }

    public void setUnused(DateTime unused)
    {
        this.unused = unused;
    }
}
