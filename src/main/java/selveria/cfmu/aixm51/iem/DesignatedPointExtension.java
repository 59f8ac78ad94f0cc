/*
 * Wrapper around one list of PointUsage entries; the setter keeps the caller's list, so later
 * changes to it show through the getter.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by DesignatedPointExtensionMarshaller.
 */
public class DesignatedPointExtension
{
    private List<PointUsage> pointUsage;

    public List<PointUsage> getPointUsage()
    {
        return pointUsage;
    }

    public void setPointUsage(List<PointUsage> pointUsage)
    {
        this.pointUsage = pointUsage;
    }
}
