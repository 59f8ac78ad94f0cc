/*
 * Activation of one OTS route track: the activation period, flight levels for east and west, the
 * track's catalogue header and a tmi number. The tmi int carries a presence flag so an unset
 * value, which reads 0, can be told from a stored 0.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RouteTrackActivationMarshaller.
 */
public class RouteTrackActivation
{
    private Period activationPeriod;
    /**
     * East and west levels are separate arrays, each null until set.
     */
    private Altitude[] flightLevelsEast;
    private Altitude[] flightLevelsWest;
    private EnvObjectHeader otsRouteTrackCatalogueId;
    private int tmi;
    /**
     * Starts true; setTmi clears it, for 0 as for any other value, and no method sets it again.
     */
    private boolean tmiNull = true;

    public Period getActivationPeriod()
    {
        return activationPeriod;
    }

    public void setActivationPeriod(Period activationPeriod)
    {
        this.activationPeriod = activationPeriod;
    }

    public Altitude[] getFlightLevelsEast()
    {
        return flightLevelsEast;
    }

    public void setFlightLevelsEast(Altitude[] flightLevelsEast)
    {
        this.flightLevelsEast = flightLevelsEast;
    }

    public Altitude[] getFlightLevelsWest()
    {
        return flightLevelsWest;
    }

    public void setFlightLevelsWest(Altitude[] flightLevelsWest)
    {
        this.flightLevelsWest = flightLevelsWest;
    }

    public EnvObjectHeader getOtsRouteTrackCatalogueId()
    {
        return otsRouteTrackCatalogueId;
    }

    public void setOtsRouteTrackCatalogueId(EnvObjectHeader otsRouteTrackCatalogueId)
    {
        this.otsRouteTrackCatalogueId = otsRouteTrackCatalogueId;
    }

    public int getTmi()
    {
        return tmi;
    }

    public boolean isTmiNull()
    {
        return tmiNull;
    }

    public void setTmi(int tmi)
    {
        this.tmi = tmi;
        tmiNull = false;
    }
}
