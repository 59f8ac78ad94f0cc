/*
 * Has the same shape as ArrivalProcedureItem, on the departure side: a RouteItemValue subtype
 * holding adepDesignator, the extracted points, the icao and orgn designators and an
 * EnvObjectUniqueId. The fields are independent and null until set. Nothing here checks that the
 * designators match the extracted points.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by DepartureProcedureItemMarshaller.
 */
public class DepartureProcedureItem extends RouteItemValue
{
    private String adepDesignator;
    /**
     * Stored by reference: the array a caller passes in is the same array later returned, so
     * changes made through either are shared.
     */
    private ExtractedPoint[] extractedPointList;
    private String icaoDesignator;
    private String orgnDesignator;
    private EnvObjectUniqueId sidEnvUniqueId;

    public String getAdepDesignator()
    {
        return adepDesignator;
    }

    public void setAdepDesignator(String adepDesignator)
    {
        this.adepDesignator = adepDesignator;
    }

    public ExtractedPoint[] getExtractedPointList()
    {
        return extractedPointList;
    }

    public void setExtractedPointList(ExtractedPoint[] extractedPointList)
    {
        this.extractedPointList = extractedPointList;
    }

    public String getIcaoDesignator()
    {
        return icaoDesignator;
    }

    public void setIcaoDesignator(String icaoDesignator)
    {
        this.icaoDesignator = icaoDesignator;
    }

    public String getOrgnDesignator()
    {
        return orgnDesignator;
    }

    public void setOrgnDesignator(String orgnDesignator)
    {
        this.orgnDesignator = orgnDesignator;
    }

    public EnvObjectUniqueId getSidEnvUniqueId()
    {
        return sidEnvUniqueId;
    }

    public void setSidEnvUniqueId(EnvObjectUniqueId sidEnvUniqueId)
    {
        this.sidEnvUniqueId = sidEnvUniqueId;
    }
}
