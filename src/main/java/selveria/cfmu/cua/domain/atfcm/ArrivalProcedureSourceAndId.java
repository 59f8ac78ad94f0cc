package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ArrivalProcedureSourceAndIdMarshaller.
 */
public class ArrivalProcedureSourceAndId extends RouteSourceAndId
{
    private ArrivalProcedureId2 id;

    public ArrivalProcedureId2 getId()
    {
        return id;
    }

    public void setId(ArrivalProcedureId2 id)
    {
        this.id = id;
    }
}
