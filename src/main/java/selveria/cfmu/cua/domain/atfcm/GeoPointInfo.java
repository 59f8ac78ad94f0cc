/*
 * Holds a Latitude and a Longitude with an int sequenceNr. Since an int cannot be null,
 * sequenceNrNull starts true and tracks whether a number was ever set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

/**
 * Domain value, written and read by GeoPointInfoMarshaller.
 */
public class GeoPointInfo
{
    private int sequenceNr;
    private boolean sequenceNrNull = true;
    private Latitude latitude;
    private Longitude longitude;

    public int getSequenceNr()
    {
        return sequenceNr;
    }

    public boolean isSequenceNrNull()
    {
        return sequenceNrNull;
    }

    public void setSequenceNr(int sequenceNr)
    {
        this.sequenceNr = sequenceNr;
        // Cleared on any call. After setSequenceNr(0), getSequenceNr() is 0 and isSequenceNrNull()
        // is false, while a fresh object gives 0 and true.
        sequenceNrNull = false;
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
