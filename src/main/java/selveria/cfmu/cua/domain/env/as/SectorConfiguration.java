/*
 * Mutable holder describing one configuration: a ConstrainedWeeklyDayPeriod array, three strings
 * and an array of headers. No field is validated or defaulted, so any of them may be null.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;

/**
 * Domain value, written and read by SectorConfigurationMarshaller.
 */
public class SectorConfiguration
{
    private ConstrainedWeeklyDayPeriod[] activation;
    private String id;
    private String name;
    private String note;
    /**
     * Header array stored by reference. The getter returns that same array, so mutating its
     * elements changes this object, and null means none were supplied.
     */
    private EnvObjectHeader[] compositions;

    public ConstrainedWeeklyDayPeriod[] getActivation()
    {
        return activation;
    }

    public void setActivation(ConstrainedWeeklyDayPeriod[] activation)
    {
        this.activation = activation;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public EnvObjectHeader[] getCompositions()
    {
        return compositions;
    }

    public void setCompositions(EnvObjectHeader[] compositions)
    {
        this.compositions = compositions;
    }
}
