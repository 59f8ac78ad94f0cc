/*
 * Carries a single GeoPointLatLong on top of whatever PpElementId holds; the field starts null and
 * the setter replaces it with no checks.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by GeoPointLatLongPpElementIdMarshaller.
 */
public class GeoPointLatLongPpElementId extends PpElementId
{
    private GeoPointLatLong geoPointLatLong;

    public GeoPointLatLong getGeoPointLatLong()
    {
        return geoPointLatLong;
    }

    public void setGeoPointLatLong(GeoPointLatLong geoPointLatLong)
    {
        this.geoPointLatLong = geoPointLatLong;
    }
}
