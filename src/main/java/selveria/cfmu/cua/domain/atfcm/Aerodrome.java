/*
 * Plain holder for an aerodrome's ICAO id and name. Both are strings that stay null until set and
 * are stored without validation.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AerodromeMarshaller.
 */
public class Aerodrome
{
    private String icaoId;
    private String name;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
