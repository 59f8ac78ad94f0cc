package selveria.cfmu.cua.domain.env.pt;

/**
 * Domain value, written and read by IcpPointStateMarshaller.
 */
public class IcpPointState extends PointState
{
    private String usage;

    public String getUsage()
    {
        return usage;
    }

    public void setUsage(String usage)
    {
        this.usage = usage;
    }
}
