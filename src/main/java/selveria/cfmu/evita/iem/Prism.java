package selveria.cfmu.evita.iem;

/**
 * Domain value, written and read by PrismMarshaller.
 */
public final class Prism extends selveria.cfmu.geo.iem.Prism
{
    private PrismSummary summary;

    public PrismSummary getSummary()
    {
        return summary;
    }

    public void setSummary(PrismSummary summary)
    {
        this.summary = summary;
    }
}
