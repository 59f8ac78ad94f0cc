/*
 * Carries an int airac with its own presence flag, an array of long dates, and a map from string
 * keys to AupCategory. getAirac returns 0 when unset, so isAiracNull must be checked first. dates
 * and rsaCategoryMap are kept as the very objects passed in and may be null.
 */
package selveria.cfmu.airspace.iem.fua;

import java.util.Map;

/**
 * Domain value, written and read by EAupMigrationRequestMarshaller.
 */
public class EAupMigrationRequest
{
    private int airac;
    private boolean airacNull = true;
    private long[] dates;
    private Map<String, AupCategory> rsaCategoryMap;

    public int getAirac()
    {
        return airac;
    }

    public boolean isAiracNull()
    {
        return airacNull;
    }

    public void setAirac(int airac)
    {
        this.airac = airac;
        airacNull = false;
    }

    public long[] getDates()
    {
        return dates;
    }

    public void setDates(long[] dates)
    {
        this.dates = dates;
    }

    public Map<String, AupCategory> getRsaCategoryMap()
    {
        return rsaCategoryMap;
    }

    public void setRsaCategoryMap(Map<String, AupCategory> rsaCategoryMap)
    {
        this.rsaCategoryMap = rsaCategoryMap;
    }
}
