/*
 * Collects optional limits for a route proposal. It holds two frozen aerodrome strings, a maximum
 * count, four string arrays of points and airspaces to pass through or avoid, and three booleans.
 * The int and each boolean have a companion ...Null flag that starts true, so unset is told apart
 * from 0 or false. Arrays are kept by reference, and no method checks the fields against one
 * another.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ProposeRouteRestrictionsMarshaller.
 */
public class ProposeRouteRestrictions
{
    private String adepFreeze;
    private String adesFreeze;
    private int maxNumber;
    /**
     * Cleared only by setMaxNumber, and never reset. While it is true, getMaxNumber returns 0.
     */
    private boolean maxNumberNull = true;
    /**
     * The four arrays are stored exactly as passed, not copied, and may be null or empty. The same
     * string may appear in a via list and an avoid list, since nothing compares them.
     */
    private String[] viaPoints;
    private String[] avoidPoints;
    private String[] viaAirspaces;
    private String[] avoidAirspaces;
    private boolean radCompliant;
    /**
     * Each boolean here is effectively three-state, read as unset, true or false. It must be read
     * with its flag, because the getter alone returns false for both unset and false.
     */
    private boolean radCompliantNull = true;
    private boolean useF15;
    private boolean useF15Null = true;
    private boolean allowDct;
    private boolean allowDctNull = true;

    public String getAdepFreeze()
    {
        return adepFreeze;
    }

    public void setAdepFreeze(String adepFreeze)
    {
        this.adepFreeze = adepFreeze;
    }

    public String getAdesFreeze()
    {
        return adesFreeze;
    }

    public void setAdesFreeze(String adesFreeze)
    {
        this.adesFreeze = adesFreeze;
    }

    public int getMaxNumber()
    {
        return maxNumber;
    }

    public boolean isMaxNumberNull()
    {
        return maxNumberNull;
    }

    /**
     * Any int is accepted, including 0 and negatives; no bound is applied here.
     */
    public void setMaxNumber(int maxNumber)
    {
        this.maxNumber = maxNumber;
        maxNumberNull = false;
    }

    public String[] getViaPoints()
    {
        return viaPoints;
    }

    public void setViaPoints(String[] viaPoints)
    {
        this.viaPoints = viaPoints;
    }

    public String[] getAvoidPoints()
    {
        return avoidPoints;
    }

    public void setAvoidPoints(String[] avoidPoints)
    {
        this.avoidPoints = avoidPoints;
    }

    public String[] getViaAirspaces()
    {
        return viaAirspaces;
    }

    public void setViaAirspaces(String[] viaAirspaces)
    {
        this.viaAirspaces = viaAirspaces;
    }

    public String[] getAvoidAirspaces()
    {
        return avoidAirspaces;
    }

    public void setAvoidAirspaces(String[] avoidAirspaces)
    {
        this.avoidAirspaces = avoidAirspaces;
    }

    public boolean getRadCompliant()
    {
        return radCompliant;
    }

    public boolean isRadCompliantNull()
    {
        return radCompliantNull;
    }

    public void setRadCompliant(boolean radCompliant)
    {
        this.radCompliant = radCompliant;
        radCompliantNull = false;
    }

    public boolean getUseF15()
    {
        return useF15;
    }

    public boolean isUseF15Null()
    {
        return useF15Null;
    }

    public void setUseF15(boolean useF15)
    {
        this.useF15 = useF15;
        useF15Null = false;
    }

    public boolean getAllowDct()
    {
        return allowDct;
    }

    public boolean isAllowDctNull()
    {
        return allowDctNull;
    }

    public void setAllowDct(boolean allowDct)
    {
        this.allowDct = allowDct;
        allowDctNull = false;
    }
}
