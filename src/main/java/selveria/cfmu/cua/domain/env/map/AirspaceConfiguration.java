/*
 * Holds one configuration that an Airspace keeps in its configurations array: a string id, an
 * array of EnvObjectRef composition entries and an array of WeeklyDayTimeTable activation entries.
 * Each is stored as given, so an empty activation array and a null one remain different states.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.WeeklyDayTimeTable;

/**
 * Domain value, written and read by AirspaceConfigurationMarshaller.
 */
public class AirspaceConfiguration
{
    private String id;
    private EnvObjectRef[] composition;
    private WeeklyDayTimeTable[] activation;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public EnvObjectRef[] getComposition()
    {
        return composition;
    }

    public void setComposition(EnvObjectRef[] composition)
    {
        this.composition = composition;
    }

    public WeeklyDayTimeTable[] getActivation()
    {
        return activation;
    }

    public void setActivation(WeeklyDayTimeTable[] activation)
    {
        this.activation = activation;
    }
}
