package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by InternalPointHeaderMarshaller.
 */
public final class InternalPointHeader extends PointHeader
{
    private String cfmuId;

    public String getCfmuId()
    {
        return cfmuId;
    }

    public void setCfmuId(String cfmuId)
    {
        this.cfmuId = cfmuId;
    }
}
