/*
 * Pairs a named environment object and its EnvObjectType with a DelayState. Unlike
 * NmScreenPostOpsDelay, a missing delay shows as a null delayState reference rather than through a
 * separate flag.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.cua.domain.atfcm.DelayState;

/**
 * Domain value, written and read by NmScreenTactDelayMarshaller.
 */
public class NmScreenTactDelay
{
    private String envObjectName;
    private EnvObjectType envObjectType;
    /**
     * Null until setDelayState is called; the setter also accepts null, which clears it again.
     */
    private DelayState delayState;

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

    public DelayState getDelayState()
    {
        return delayState;
    }

    public void setDelayState(DelayState delayState)
    {
        this.delayState = delayState;
    }
}
