/*
 * Holds a data release id, an optional int AIRAC number and a last-update DateTime. The string and
 * DateTime fields start null.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AiracInfoMarshaller.
 */
public class AiracInfo
{
    private String dataReleaseId;
    private int airacNumber;
    /**
     * Starts true and only setAiracNumber clears it. getAiracNumber returns 0 while the number is
     * unset, so a caller must test isAiracNumberNull before using it.
     */
    private boolean airacNumberNull = true;
    private DateTime lastUpdate;

    public String getDataReleaseId()
    {
        return dataReleaseId;
    }

    public void setDataReleaseId(String dataReleaseId)
    {
        this.dataReleaseId = dataReleaseId;
    }

    public int getAiracNumber()
    {
        return airacNumber;
    }

    public boolean isAiracNumberNull()
    {
        return airacNumberNull;
    }

    public void setAiracNumber(int airacNumber)
    {
        this.airacNumber = airacNumber;
        airacNumberNull = false;
    }

    public DateTime getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(DateTime lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }
}
