/*
 * Filters by UUID in the same shape as IRDesignatorFilter: two string arrays, firUUIDs and
 * uirUUIDs, and a LogicalOperator, with no logic of its own. The arrays are stored as given, not
 * copied, and every field may be null.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.LogicalOperator;

/**
 * Domain value, written and read by IRUUIDFilterMarshaller.
 */
public class IRUUIDFilter
{
    private String[] firUUIDs;
    private String[] uirUUIDs;
    private LogicalOperator logicalOperator;

    public String[] getFirUUIDs()
    {
        return firUUIDs;
    }

    public void setFirUUIDs(String[] firUUIDs)
    {
        this.firUUIDs = firUUIDs;
    }

    public String[] getUirUUIDs()
    {
        return uirUUIDs;
    }

    public void setUirUUIDs(String[] uirUUIDs)
    {
        this.uirUUIDs = uirUUIDs;
    }

    public LogicalOperator getLogicalOperator()
    {
        return logicalOperator;
    }

    public void setLogicalOperator(LogicalOperator logicalOperator)
    {
        this.logicalOperator = logicalOperator;
    }
}
