/*
 * Bundles one AffectedAreaSummary, held in the field affectedArea, with a list of full Prism
 * objects. Both are kept as given references, so the list may be null, empty or shared, and its
 * size is not checked against the summary.
 */
package selveria.cfmu.evita.iem;

import java.util.List;

/**
 * Domain value, written and read by AffectedAreaContentMarshaller.
 */
public final class AffectedAreaContent
{
    private AffectedAreaSummary affectedArea;
    private List<Prism> prisms;

    public AffectedAreaSummary getAffectedArea()
    {
        return affectedArea;
    }

    public void setAffectedArea(AffectedAreaSummary affectedArea)
    {
        this.affectedArea = affectedArea;
    }

    public List<Prism> getPrisms()
    {
        return prisms;
    }

    public void setPrisms(List<Prism> prisms)
    {
        this.prisms = prisms;
    }
}
