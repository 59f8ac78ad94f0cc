/*
 * Wraps a list of attribute names as Strings. The list is stored and returned by reference, so
 * later changes a caller makes to it show through getAttributes.
 */
package selveria.cfmu.adr.iem.castar;

import java.util.List;

/**
 * Domain value, written and read by ReportComparisonFilterMarshaller.
 */
public final class ReportComparisonFilter
{
    private List<String> attributes;

    public List<String> getAttributes()
    {
        return attributes;
    }

    public void setAttributes(List<String> attributes)
    {
        this.attributes = attributes;
    }
}
