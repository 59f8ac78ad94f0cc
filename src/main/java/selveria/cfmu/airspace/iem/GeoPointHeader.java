package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by GeoPointHeaderMarshaller.
 */
public final class GeoPointHeader extends PointHeader
{
    private String icaoId;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }
}
