package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RegulationTypeAndIdMarshaller.
 */
public class RegulationTypeAndId
{
    private String regulationId;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }
}
