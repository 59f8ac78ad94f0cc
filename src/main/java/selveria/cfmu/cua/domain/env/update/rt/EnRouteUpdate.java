package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by EnRouteUpdateMarshaller.
 */
public class EnRouteUpdate extends AbstractRouteUpdate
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
