/*
 * Pairs a DeltaEntryKind with a DeltaEntryData and an origin string. All three start null and are
 * set independently, so the kind is not checked against which parts of the data are filled in.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DeltaEntryMarshaller.
 */
public class DeltaEntry
{
    private DeltaEntryKind deltaEntryKind;
    private DeltaEntryData deltaEntryData;
    /**
     * Free-form string with no format check; null until set, whatever the kind is.
     */
    private String originOfIntruder;

    public DeltaEntryKind getDeltaEntryKind()
    {
        return deltaEntryKind;
    }

    public void setDeltaEntryKind(DeltaEntryKind deltaEntryKind)
    {
        this.deltaEntryKind = deltaEntryKind;
    }

    public DeltaEntryData getDeltaEntryData()
    {
        return deltaEntryData;
    }

    public void setDeltaEntryData(DeltaEntryData deltaEntryData)
    {
        this.deltaEntryData = deltaEntryData;
    }

    public String getOriginOfIntruder()
    {
        return originOfIntruder;
    }

    public void setOriginOfIntruder(String originOfIntruder)
    {
        this.originOfIntruder = originOfIntruder;
    }
}
