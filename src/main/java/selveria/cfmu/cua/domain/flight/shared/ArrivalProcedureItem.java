/*
 * Represents an arrival procedure entry in a route as a RouteItemValue subtype, holding three
 * designator strings, the points extracted for it and an EnvObjectUniqueId. All five fields are
 * independent and null until set. Nothing here checks that the designators agree with one another
 * or with the extracted points.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ArrivalProcedureItemMarshaller.
 */
public class ArrivalProcedureItem extends RouteItemValue
{
    private String adesDesignator;
    /**
     * Kept by reference without copying; an empty array and null are each stored as given and
     * remain distinguishable.
     */
    private ExtractedPoint[] extractedPointList;
    private String icaoDesignator;
    private String orgnDesignator;
    private EnvObjectUniqueId starUniqueId;

    public String getAdesDesignator()
    {
        return adesDesignator;
    }

    public void setAdesDesignator(String adesDesignator)
    {
        this.adesDesignator = adesDesignator;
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

    public EnvObjectUniqueId getStarUniqueId()
    {
        return starUniqueId;
    }

    public void setStarUniqueId(EnvObjectUniqueId starUniqueId)
    {
        this.starUniqueId = starUniqueId;
    }
}
