/*
 * Combines a FlightLevelRange as vertical range with a Polygon as base. Both are references that
 * stay null until set, and the Polygon's own coordinate list is shared, not copied.
 */
package selveria.cfmu.geo.iem;

import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by PrismMarshaller.
 */
public class Prism
{
    private FlightLevelRange verticalRange;
    private Polygon base;

    public FlightLevelRange getVerticalRange()
    {
        return verticalRange;
    }

    public void setVerticalRange(FlightLevelRange verticalRange)
    {
        this.verticalRange = verticalRange;
    }

    public Polygon getBase()
    {
        return base;
    }

    public void setBase(Polygon base)
    {
        this.base = base;
    }
}
