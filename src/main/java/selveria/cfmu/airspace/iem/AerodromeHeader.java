/*
 * Adds three String identifiers to EnvObjectHeader: icaoId, iataId and designator. Each is set on
 * its own and may stay null, so code reading one identifier cannot assume the others are present.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by AerodromeHeaderMarshaller.
 */
public final class AerodromeHeader extends EnvObjectHeader
{
    private String icaoId;
    private String iataId;
    private String designator;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public String getIataId()
    {
        return iataId;
    }

    public void setIataId(String iataId)
    {
        this.iataId = iataId;
    }

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }
}
