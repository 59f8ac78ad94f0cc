/*
 * Extends RouteItemValue with a string designator, an array of ExtractedPoint and an
 * EnvObjectUniqueId. Each field starts null and is set on its own, so a designator can exist with
 * no points or no id.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by NatTrackItemMarshaller.
 */
public class NatTrackItem extends RouteItemValue
{
    private String designator;
    /**
     * The array is stored and returned by reference, not copied. Any change a caller makes to its
     * elements after setting or getting it is therefore seen here, and null and empty arrays are
     * both accepted.
     */
    private ExtractedPoint[] extractedPointList;
    private EnvObjectUniqueId natTrackEnvUniqueId;

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public ExtractedPoint[] getExtractedPointList()
    {
        return extractedPointList;
    }

    public void setExtractedPointList(ExtractedPoint[] extractedPointList)
    {
        this.extractedPointList = extractedPointList;
    }

    public EnvObjectUniqueId getNatTrackEnvUniqueId()
    {
        return natTrackEnvUniqueId;
    }

    public void setNatTrackEnvUniqueId(EnvObjectUniqueId natTrackEnvUniqueId)
    {
        this.natTrackEnvUniqueId = natTrackEnvUniqueId;
    }
}
