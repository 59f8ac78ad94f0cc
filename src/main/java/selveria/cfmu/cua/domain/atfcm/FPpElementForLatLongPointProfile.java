/*
 * Extends PpElementForLatLongPointProfile with a departure aerodrome id and a Latitude and
 * Longitude. The two coordinates are separate fields with separate setters, so a position is whole
 * only once both are set, and nothing here checks that.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

/**
 * Domain value, written and read by FPpElementForLatLongPointProfileMarshaller.
 */
public class FPpElementForLatLongPointProfile extends PpElementForLatLongPointProfile
{
    private String departureAerodrome;
    private Latitude latitude;
    private Longitude longitude;

    public String getDepartureAerodrome()
    {
        return departureAerodrome;
    }

    public void setDepartureAerodrome(String departureAerodrome)
    {
        this.departureAerodrome = departureAerodrome;
    }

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
