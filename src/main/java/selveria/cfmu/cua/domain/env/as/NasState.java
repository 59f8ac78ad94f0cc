/*
 * Plain mutable holder extending ComposedAirspaceState with two header references and one string.
 * Each getter returns exactly what the last setter stored, and an unset property stays null
 * because no constructor or default value is given.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by NasStateMarshaller.
 */
public class NasState extends ComposedAirspaceState
{
    private EnvObjectHeader amcId;
    private String locationIndicator;
    private EnvObjectHeader respCountry;

    public EnvObjectHeader getAmcId()
    {
        return amcId;
    }

    public void setAmcId(EnvObjectHeader amcId)
    {
        this.amcId = amcId;
    }

    public String getLocationIndicator()
    {
        return locationIndicator;
    }

    public void setLocationIndicator(String locationIndicator)
    {
        this.locationIndicator = locationIndicator;
    }

    public EnvObjectHeader getRespCountry()
    {
        return respCountry;
    }

    public void setRespCountry(EnvObjectHeader respCountry)
    {
        this.respCountry = respCountry;
    }
}
