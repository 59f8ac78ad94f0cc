/*
 * Subclass of ArchivedPointProfileRouteId whose identifier is a DepartureProcedureId1 object, null
 * until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ArchivedPointProfileDepartureProcedureIdMarshaller.
 */
public class ArchivedPointProfileDepartureProcedureId extends ArchivedPointProfileRouteId
{
    /**
     * Typed as DepartureProcedureId1, so a route reference held as the abstract type has to be
     * narrowed to this class before its id can be read.
     */
    private DepartureProcedureId1 id;

    public DepartureProcedureId1 getId()
    {
        return id;
    }

    public void setId(DepartureProcedureId1 id)
    {
        this.id = id;
    }
}
