/*
 * Holds an application instance address and three strings: a backend set id, a simulation id and a
 * name. All are references with null meaning absent. There are no presence flags and no checks on
 * the values stored.
 */
package selveria.cfmu.nop.iem;

import selveria.cfmu.common.iem.ApplicationInstanceAddress;

/**
 * Domain value, written and read by NOPLogEventBody_SIMULATIONMarshaller.
 */
public final class NOPLogEventBody_SIMULATION
{
    /**
     * The setter keeps the ApplicationInstanceAddress reference it receives, so the caller and
     * this object share the same address object.
     */
    private ApplicationInstanceAddress address;
    private String simexBackendSetId;
    private String simulationId;
    private String name;

    public ApplicationInstanceAddress getAddress()
    {
        return address;
    }

    public void setAddress(ApplicationInstanceAddress address)
    {
        this.address = address;
    }

    public String getSimexBackendSetId()
    {
        return simexBackendSetId;
    }

    public void setSimexBackendSetId(String simexBackendSetId)
    {
        this.simexBackendSetId = simexBackendSetId;
    }

    public String getSimulationId()
    {
        return simulationId;
    }

    public void setSimulationId(String simulationId)
    {
        this.simulationId = simulationId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
