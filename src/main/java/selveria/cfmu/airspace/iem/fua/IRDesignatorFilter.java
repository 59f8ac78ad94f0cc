/*
 * Selects by two designator lists, one for FIR and one for UIR, with a LogicalOperator stored
 * alongside them. The class only stores these values, so how the operator joins the two lists is
 * up to the code that reads the filter. The arrays are kept by reference, and any field may be
 * null.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.LogicalOperator;

/**
 * Domain value, written and read by IRDesignatorFilterMarshaller.
 */
public class IRDesignatorFilter
{
    private String[] firDesignators;
    private String[] uirDesignators;
    private LogicalOperator logicalOperator;

    public String[] getFirDesignators()
    {
        return firDesignators;
    }

    public void setFirDesignators(String[] firDesignators)
    {
        this.firDesignators = firDesignators;
    }

    public String[] getUirDesignators()
    {
        return uirDesignators;
    }

    public void setUirDesignators(String[] uirDesignators)
    {
        this.uirDesignators = uirDesignators;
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
