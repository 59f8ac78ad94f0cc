/*
 * Links a regulation id to a StatusYesNo mostPenalizing value, an
 * ArchivedPointProfileElementForAru as its tto data, and an AttData value. All four fields are
 * nullable references set independently.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TtoFixMarshaller.
 */
public class TtoFix
{
    private String regulationId;
    /**
     * A three-state field: either StatusYesNo value, or null when it was never set.
     */
    private StatusYesNo mostPenalizing;
    private ArchivedPointProfileElementForAru ttoData;
    private AttData attData;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public StatusYesNo getMostPenalizing()
    {
        return mostPenalizing;
    }

    public void setMostPenalizing(StatusYesNo mostPenalizing)
    {
        this.mostPenalizing = mostPenalizing;
    }

    /**
     * Typed as ArchivedPointProfileElementForAru despite the name ttoData. Callers receive that
     * type directly.
     */
    public ArchivedPointProfileElementForAru getTtoData()
    {
        return ttoData;
    }

    public void setTtoData(ArchivedPointProfileElementForAru ttoData)
    {
        this.ttoData = ttoData;
    }

    public AttData getAttData()
    {
        return attData;
    }

    public void setAttData(AttData attData)
    {
        this.attData = attData;
    }
}
