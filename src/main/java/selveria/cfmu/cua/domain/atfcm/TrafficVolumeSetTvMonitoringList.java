/*
 * Extends TvMonitoringList with an array of traffic volume set id strings.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TrafficVolumeSetTvMonitoringListMarshaller.
 */
public class TrafficVolumeSetTvMonitoringList extends TvMonitoringList
{
    /**
     * Stored as the given reference, so it may be null or empty.
     */
    private String[] trafficVolumeSetIds;

    public String[] getTrafficVolumeSetIds()
    {
        return trafficVolumeSetIds;
    }

    public void setTrafficVolumeSetIds(String[] trafficVolumeSetIds)
    {
        this.trafficVolumeSetIds = trafficVolumeSetIds;
    }
}
