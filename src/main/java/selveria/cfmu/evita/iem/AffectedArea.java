/*
 * Bundles one AffectedAreaSummary with a list of PrismSummary entries, both kept as given
 * references. The list may be null, empty or shared with the caller, and nothing checks its size
 * against the summary's prism count.
 */
package selveria.cfmu.evita.iem;

import java.util.List;

/**
 * Domain value, written and read by AffectedAreaMarshaller.
 */
public final class AffectedArea
{
    private AffectedAreaSummary summary;
    private List<PrismSummary> prisms;

    public AffectedAreaSummary getSummary()
    {
        return summary;
    }

    public void setSummary(AffectedAreaSummary summary)
    {
        this.summary = summary;
    }

    public List<PrismSummary> getPrisms()
    {
        return prisms;
    }

    public void setPrisms(List<PrismSummary> prisms)
    {
        this.prisms = prisms;
    }
}
