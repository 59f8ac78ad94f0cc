/*
 * Route update that adds both an icaoId and a nonIcaoId string to AbstractRouteUpdate;
 * SidRouteUpdate, StarRouteUpdate and IapRouteUpdate extend it. The two ids are set independently,
 * and either may be null.
 */
package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by TerminalProcedureRouteUpdateMarshaller.
 */
public class TerminalProcedureRouteUpdate extends AbstractRouteUpdate
{
    private String icaoId;
    private String nonIcaoId;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public String getNonIcaoId()
    {
        return nonIcaoId;
    }

    public void setNonIcaoId(String nonIcaoId)
    {
        this.nonIcaoId = nonIcaoId;
    }
}
