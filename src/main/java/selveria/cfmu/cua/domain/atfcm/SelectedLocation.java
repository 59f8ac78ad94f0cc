/*
 * Ties a ReferenceLocationIdentifier to an array of TrafficVolumeComposition values. Both fields
 * are null until set and are kept by reference.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SelectedLocationMarshaller.
 */
public class SelectedLocation
{
    private ReferenceLocationIdentifier refLocationIdentifier;
    private TrafficVolumeComposition[] tvCompositions;

    public ReferenceLocationIdentifier getRefLocationIdentifier()
    {
        return refLocationIdentifier;
    }

    public void setRefLocationIdentifier(ReferenceLocationIdentifier refLocationIdentifier)
    {
        this.refLocationIdentifier = refLocationIdentifier;
    }

    public TrafficVolumeComposition[] getTvCompositions()
    {
        return tvCompositions;
    }

    /**
     * The array is stored as given, so null arrays, empty arrays and arrays with null elements all
     * pass through unchanged.
     */
    public void setTvCompositions(TrafficVolumeComposition[] tvCompositions)
    {
        this.tvCompositions = tvCompositions;
    }
}
