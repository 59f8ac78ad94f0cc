package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by HotspotListMarshaller.
 */
public class HotspotList
{
    private HotspotInfo[] hostspots;

    public HotspotInfo[] getHostspots()
    {
        return hostspots;
    }

    public void setHostspots(HotspotInfo[] hostspots)
    {
        this.hostspots = hostspots;
    }
}
