/*
 * Holds an anuId string and an optional active flag. getActive returns false both when unset and
 * when set to false, so check isActiveNull to tell them apart.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by FABConfigurationMarshaller.
 */
public final class FABConfiguration
{
    private String anuId;
    private boolean active;
    private boolean activeNull = true;

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public boolean getActive()
    {
        return active;
    }

    public boolean isActiveNull()
    {
        return activeNull;
    }

    public void setActive(boolean active)
    {
        this.active = active;
        activeNull = false;
    }
}
