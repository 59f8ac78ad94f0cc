/*
 * Links a regulation id to a reference location and a toConfirm status. All three fields are
 * independent references that start null and change only through their setters.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RegulationLocationMarshaller.
 */
public class RegulationLocation
{
    private String regulationId;
    private ReferenceLocationIdentifier referenceLocationId;
    /**
     * Null until setToConfirm is called, a case readers must handle apart from any StatusYesNo
     * value.
     */
    private StatusYesNo toConfirm;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public ReferenceLocationIdentifier getReferenceLocationId()
    {
        return referenceLocationId;
    }

    public void setReferenceLocationId(ReferenceLocationIdentifier referenceLocationId)
    {
        this.referenceLocationId = referenceLocationId;
    }

    public StatusYesNo getToConfirm()
    {
        return toConfirm;
    }

    public void setToConfirm(StatusYesNo toConfirm)
    {
        this.toConfirm = toConfirm;
    }
}
