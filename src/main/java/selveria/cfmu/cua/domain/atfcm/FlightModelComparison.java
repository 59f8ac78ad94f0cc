/*
 * Pairs two DeltaEntry values, first and second, which are set and read independently. The class
 * does not compare them or require both to be present.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightModelComparisonMarshaller.
 */
public class FlightModelComparison
{
    private DeltaEntry firstDeltaEntry;
    private DeltaEntry secondDeltaEntry;

    public DeltaEntry getFirstDeltaEntry()
    {
        return firstDeltaEntry;
    }

    public void setFirstDeltaEntry(DeltaEntry firstDeltaEntry)
    {
        this.firstDeltaEntry = firstDeltaEntry;
    }

    public DeltaEntry getSecondDeltaEntry()
    {
        return secondDeltaEntry;
    }

    public void setSecondDeltaEntry(DeltaEntry secondDeltaEntry)
    {
        this.secondDeltaEntry = secondDeltaEntry;
    }
}
