/*
 * Adds an arrivalAerodrome string and a Latitude and Longitude pair to the fields of
 * PpElementForLatLongPointProfile. The three fields are set separately, so one may be present
 * while the others stay null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

/**
 * Domain value, written and read by LPpElementForLatLongPointProfileMarshaller.
 */
public class LPpElementForLatLongPointProfile extends PpElementForLatLongPointProfile
{
    private String arrivalAerodrome;
    /**
     * Latitude and Longitude are separate objects; nothing requires both to be set together.
     */
    private Latitude latitude;
    private Longitude longitude;

    public String getArrivalAerodrome()
    {
        return arrivalAerodrome;
    }

    public void setArrivalAerodrome(String arrivalAerodrome)
    {
        this.arrivalAerodrome = arrivalAerodrome;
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
