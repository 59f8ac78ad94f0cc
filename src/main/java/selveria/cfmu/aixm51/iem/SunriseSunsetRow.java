/*
 * Holds one sunrise/sunset pair as two unparsed strings. Both are null until set, and no check
 * ties sunrise to sunset or requires any order between them.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by SunriseSunsetRowMarshaller.
 */
public final class SunriseSunsetRow
{
    private String sunrise;
    private String sunset;

    public String getSunrise()
    {
        return sunrise;
    }

    public void setSunrise(String sunrise)
    {
        this.sunrise = sunrise;
    }

    public String getSunset()
    {
        return sunset;
    }

    public void setSunset(String sunset)
    {
        this.sunset = sunset;
    }
}
