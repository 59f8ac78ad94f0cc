/*
 * Holds a named environment object, its EnvObjectType and an int delay, with delayNull telling a
 * delay that was never set apart from one that was set to 0.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.airspace.iem.EnvObjectType;

/**
 * Domain value, written and read by NmScreenPostOpsDelayMarshaller.
 */
public class NmScreenPostOpsDelay
{
    private String envObjectName;
    private EnvObjectType envObjectType;
    private int delay;
    /**
     * Starts true and only setDelay clears it; no method sets it back, so once a delay is given it
     * stays marked as present.
     */
    private boolean delayNull = true;

    public String getEnvObjectName()
    {
        return envObjectName;
    }

    public void setEnvObjectName(String envObjectName)
    {
        this.envObjectName = envObjectName;
    }

    public EnvObjectType getEnvObjectType()
    {
        return envObjectType;
    }

    public void setEnvObjectType(EnvObjectType envObjectType)
    {
        this.envObjectType = envObjectType;
    }

    public int getDelay()
    {
        return delay;
    }

    public boolean isDelayNull()
    {
        return delayNull;
    }

    public void setDelay(int delay)
    {
        this.delay = delay;
        delayNull = false;
    }
}
