/*
 * Wraps a list of PointUsage entries for NavaidTimeSlice; the list starts null and is stored by
 * reference.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by NavaidExtensionMarshaller.
 */
public class NavaidExtension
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
