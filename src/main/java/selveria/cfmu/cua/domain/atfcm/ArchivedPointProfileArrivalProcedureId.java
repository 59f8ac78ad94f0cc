/*
 * Subclass of ArchivedPointProfileRouteId whose identifier is an ArrivalProcedureId1 object, null
 * until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ArchivedPointProfileArrivalProcedureIdMarshaller.
 */
public class ArchivedPointProfileArrivalProcedureId extends ArchivedPointProfileRouteId
{
    /**
     * Declares its own id of a different type from the departure subclass, so callers must know
     * the concrete subclass to read it.
     */
    private ArrivalProcedureId1 id;

    public ArrivalProcedureId1 getId()
    {
        return id;
    }

    public void setId(ArrivalProcedureId1 id)
    {
        this.id = id;
    }
}
