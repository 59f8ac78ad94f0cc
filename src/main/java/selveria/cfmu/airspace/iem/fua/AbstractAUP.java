package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by AbstractAUPMarshaller.
 */
public abstract class AbstractAUP
{
    private AUPSummary summary;

    public AUPSummary getSummary()
    {
        return summary;
    }

    public void setSummary(AUPSummary summary)
    {
        this.summary = summary;
    }
}
