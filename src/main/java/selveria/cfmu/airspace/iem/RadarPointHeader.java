/*
 * Point header carrying a CFMU id plus two aerodrome identifiers, one ICAO and one IATA. The three
 * strings are independent: setting one neither fills nor checks the others, and any of them may
 * stay null.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by RadarPointHeaderMarshaller.
 */
public final class RadarPointHeader extends PointHeader
{
    private String cfmuId;
    private String aerodromeICAOId;
    private String aerodromeIATAId;

    public String getCfmuId()
    {
        return cfmuId;
    }

    public void setCfmuId(String cfmuId)
    {
        this.cfmuId = cfmuId;
    }

    public String getAerodromeICAOId()
    {
        return aerodromeICAOId;
    }

    public void setAerodromeICAOId(String aerodromeICAOId)
    {
        this.aerodromeICAOId = aerodromeICAOId;
    }

    public String getAerodromeIATAId()
    {
        return aerodromeIATAId;
    }

    public void setAerodromeIATAId(String aerodromeIATAId)
    {
        this.aerodromeIATAId = aerodromeIATAId;
    }
}
