/*
 * Adds a DepartureProcedureId2 reference, null until setId is called, on top of whatever
 * RouteSourceAndId provides.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DepartureProcedureSourceAndIdMarshaller.
 */
public class DepartureProcedureSourceAndId extends RouteSourceAndId
{
    private DepartureProcedureId2 id;

    public DepartureProcedureId2 getId()
    {
        return id;
    }

    public void setId(DepartureProcedureId2 id)
    {
        this.id = id;
    }
}
