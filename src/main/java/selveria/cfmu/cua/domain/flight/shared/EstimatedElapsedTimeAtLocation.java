/*
 * Keeps a TimeHHMM elapsedTime together with several ways of naming where it applies: a fir
 * string, a Point, and a separate Latitude and Longitude. The class does not enforce which of
 * these are filled in, or that they describe the same place. Each setter stores only its own
 * argument.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by EstimatedElapsedTimeAtLocationMarshaller.
 */
public class EstimatedElapsedTimeAtLocation
{
    private TimeHHMM elapsedTime;
    private String fir;
    private Point point;
    /**
     * latitude and longitude are set by separate calls, so one may be set while the other is still
     * null. A reader needs both before treating them as a position.
     */
    private Latitude latitude;
    private Longitude longitude;

    public TimeHHMM getElapsedTime()
    {
        return elapsedTime;
    }

    public void setElapsedTime(TimeHHMM elapsedTime)
    {
        this.elapsedTime = elapsedTime;
    }

    public String getFir()
    {
        return fir;
    }

    public void setFir(String fir)
    {
        this.fir = fir;
    }

    public Point getPoint()
    {
        return point;
    }

    public void setPoint(Point point)
    {
        this.point = point;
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
