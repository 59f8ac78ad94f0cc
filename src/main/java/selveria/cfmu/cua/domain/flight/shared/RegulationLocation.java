/*
 * Links a regulation id to a ReferenceLocation and an optional boolean toConfirm. The location
 * field is typed by the abstract base, so it holds null or an instance of a subclass, whose type
 * field the reader can inspect.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by RegulationLocationMarshaller.
 */
public class RegulationLocation
{
    private String regulationId;
    private ReferenceLocation referenceLocation;
    private boolean toConfirm;
    /**
     * True until setToConfirm runs, so a false from getToConfirm is meaningful only when this flag
     * is false.
     */
    private boolean toConfirmNull = true;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public ReferenceLocation getReferenceLocation()
    {
        return referenceLocation;
    }

    public void setReferenceLocation(ReferenceLocation referenceLocation)
    {
        this.referenceLocation = referenceLocation;
    }

    public boolean getToConfirm()
    {
        return toConfirm;
    }

    public boolean isToConfirmNull()
    {
        return toConfirmNull;
    }

    public void setToConfirm(boolean toConfirm)
    {
        this.toConfirm = toConfirm;
        toConfirmNull = false;
    }
}
