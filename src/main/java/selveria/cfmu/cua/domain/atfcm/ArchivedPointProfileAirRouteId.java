package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ArchivedPointProfileAirRouteIdMarshaller.
 */
public class ArchivedPointProfileAirRouteId extends ArchivedPointProfileRouteId
{
    private String id;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
