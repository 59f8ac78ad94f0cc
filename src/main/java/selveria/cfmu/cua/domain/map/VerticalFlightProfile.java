/*
 * Holds one flight's vertical profile as nine arrays, one for each pairing of element kind (point,
 * airspace, route) with source set (estimated, calculated, actual), alongside the arcid, adep,
 * ades and iobdt values. Every field is an object reference with no presence flag, so an unset
 * field reads as null, and for a reader an empty array and a null array are different cases.
 * Setters store the array passed in without copying, so the profile and the caller share it.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by VerticalFlightProfileMarshaller.
 */
public class VerticalFlightProfile
{
    private String arcid;
    private String adep;
    private String ades;
    /**
     * iobdt is the only DateTime here; like the string fields, it stays null until setIobdt runs.
     */
    private DateTime iobdt;
    /**
     * The estimated group. Its three arrays are set one by one, and nothing ties their lengths or
     * order together.
     */
    private VerticalPointProfileElement[] estimatedPointElements;
    private VerticalAirspaceProfileElement[] estimatedAirspaceElements;
    private VerticalRouteProfileElement[] estimatedRouteElements;
    /**
     * The calculated group follows the same layout as the estimated one, with the same three
     * element types.
     */
    private VerticalPointProfileElement[] calculatedPointElements;
    private VerticalAirspaceProfileElement[] calculatedAirspaceElements;
    private VerticalRouteProfileElement[] calculatedRouteElements;
    /**
     * The actual group completes the three. A profile can fill any subset, for example actual
     * points only, leaving the other eight arrays null.
     */
    private VerticalPointProfileElement[] actualPointElements;
    private VerticalAirspaceProfileElement[] actualAirspaceElements;
    private VerticalRouteProfileElement[] actualRouteElements;

    public String getArcid()
    {
        return arcid;
    }

    public void setArcid(String arcid)
    {
        this.arcid = arcid;
    }

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
    }

    public DateTime getIobdt()
    {
        return iobdt;
    }

    public void setIobdt(DateTime iobdt)
    {
        this.iobdt = iobdt;
    }

    public VerticalPointProfileElement[] getEstimatedPointElements()
    {
        return estimatedPointElements;
    }

    /**
     * Takes the array reference as it is; passing null clears the estimated points again.
     */
    public void setEstimatedPointElements(VerticalPointProfileElement[] estimatedPointElements)
    {
        this.estimatedPointElements = estimatedPointElements;
    }

    public VerticalAirspaceProfileElement[] getEstimatedAirspaceElements()
    {
        return estimatedAirspaceElements;
    }

    public void setEstimatedAirspaceElements(VerticalAirspaceProfileElement[] estimatedAirspaceElements)
    {
        this.estimatedAirspaceElements = estimatedAirspaceElements;
    }

    public VerticalRouteProfileElement[] getEstimatedRouteElements()
    {
        return estimatedRouteElements;
    }

    public void setEstimatedRouteElements(VerticalRouteProfileElement[] estimatedRouteElements)
    {
        this.estimatedRouteElements = estimatedRouteElements;
    }

    public VerticalPointProfileElement[] getCalculatedPointElements()
    {
        return calculatedPointElements;
    }

    public void setCalculatedPointElements(VerticalPointProfileElement[] calculatedPointElements)
    {
        this.calculatedPointElements = calculatedPointElements;
    }

    public VerticalAirspaceProfileElement[] getCalculatedAirspaceElements()
    {
        return calculatedAirspaceElements;
    }

    public void setCalculatedAirspaceElements(VerticalAirspaceProfileElement[] calculatedAirspaceElements)
    {
        this.calculatedAirspaceElements = calculatedAirspaceElements;
    }

    public VerticalRouteProfileElement[] getCalculatedRouteElements()
    {
        return calculatedRouteElements;
    }

    public void setCalculatedRouteElements(VerticalRouteProfileElement[] calculatedRouteElements)
    {
        this.calculatedRouteElements = calculatedRouteElements;
    }

    public VerticalPointProfileElement[] getActualPointElements()
    {
        return actualPointElements;
    }

    public void setActualPointElements(VerticalPointProfileElement[] actualPointElements)
    {
        this.actualPointElements = actualPointElements;
    }

    public VerticalAirspaceProfileElement[] getActualAirspaceElements()
    {
        return actualAirspaceElements;
    }

    public void setActualAirspaceElements(VerticalAirspaceProfileElement[] actualAirspaceElements)
    {
        this.actualAirspaceElements = actualAirspaceElements;
    }

    public VerticalRouteProfileElement[] getActualRouteElements()
    {
        return actualRouteElements;
    }

    public void setActualRouteElements(VerticalRouteProfileElement[] actualRouteElements)
    {
        this.actualRouteElements = actualRouteElements;
    }
}
