/*
 * Pairs an array of MiDRLiveUpdate entries with a release identifier string, the same update type
 * MiDRDetails holds under a name; the array is kept by reference.
 */
package selveria.cfmu.cua.domain.env.process;

/**
 * Domain value, written and read by MiDRSignatureMarshaller.
 */
public class MiDRSignature
{
    private MiDRLiveUpdate[] liveUpdates;
    private String drId;

    public MiDRLiveUpdate[] getLiveUpdates()
    {
        return liveUpdates;
    }

    public void setLiveUpdates(MiDRLiveUpdate[] liveUpdates)
    {
        this.liveUpdates = liveUpdates;
    }

    public String getDrId()
    {
        return drId;
    }

    public void setDrId(String drId)
    {
        this.drId = drId;
    }
}
