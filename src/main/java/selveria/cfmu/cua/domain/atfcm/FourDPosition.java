/*
 * Combines a GeoPointLatLong position, a DateAndHms time over it and an int level into one point.
 * Because level has no null form, levelNull starts true and marks the level as unset until
 * setLevel runs.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by FourDPositionMarshaller.
 */
public class FourDPosition
{
    private GeoPointLatLong position;
    private DateAndHms timeOver;
    private int level;
    private boolean levelNull = true;

    public GeoPointLatLong getPosition()
    {
        return position;
    }

    public void setPosition(GeoPointLatLong position)
    {
        this.position = position;
    }

    public DateAndHms getTimeOver()
    {
        return timeOver;
    }

    public void setTimeOver(DateAndHms timeOver)
    {
        this.timeOver = timeOver;
    }

    public int getLevel()
    {
        return level;
    }

    public boolean isLevelNull()
    {
        return levelNull;
    }

    public void setLevel(int level)
    {
        this.level = level;
        // Cleared even for setLevel(0), so a real level 0 reads as present, while a fresh object
        // reads as 0 and absent.
        levelNull = false;
    }
}
