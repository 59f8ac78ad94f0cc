/*
 * Way point header with an ICAO id and a NAS code array. The array is shared with the caller, not
 * copied, on both set and get.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by WayPointHeaderMarshaller.
 */
public final class WayPointHeader extends PointHeader
{
    private String icaoId;
    private String[] nasCodes;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public String[] getNasCodes()
    {
        return nasCodes;
    }

    public void setNasCodes(String[] nasCodes)
    {
        this.nasCodes = nasCodes;
    }
}
