/*
 * Gives a name to an array of MiDRLiveUpdate entries; the array is null until set and kept as the
 * caller's reference, not copied.
 */
package selveria.cfmu.cua.domain.env.process;

/**
 * Domain value, written and read by MiDRDetailsMarshaller.
 */
public class MiDRDetails
{
    private String name;
    private MiDRLiveUpdate[] liveUpdates;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public MiDRLiveUpdate[] getLiveUpdates()
    {
        return liveUpdates;
    }

    public void setLiveUpdates(MiDRLiveUpdate[] liveUpdates)
    {
        this.liveUpdates = liveUpdates;
    }
}
