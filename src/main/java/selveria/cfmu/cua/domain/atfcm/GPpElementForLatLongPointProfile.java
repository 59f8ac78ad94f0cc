/*
 * Adds a Latitude and Longitude pair to what PpElementForLatLongPointProfile holds. The two are
 * set separately, so one can be present without the other.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

/**
 * Domain value, written and read by GPpElementForLatLongPointProfileMarshaller.
 */
public class GPpElementForLatLongPointProfile extends PpElementForLatLongPointProfile
{
    private Latitude latitude;
    private Longitude longitude;

    public Latitude getLatitude()
    {
        return latitude;
    }

    public void setLatitude(Latitude latitude)
    {
        this.latitude = latitude;
    }

    public Longitude getLongitude()
    {
        return longitude;
    }

    public void setLongitude(Longitude longitude)
    {
        this.longitude = longitude;
    }
}
