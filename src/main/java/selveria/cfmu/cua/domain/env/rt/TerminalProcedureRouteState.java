/*
 * Describes one state of a terminal procedure route: the aerodrome, its runways, connecting
 * points, synonyms and three optional scalar attributes. Object and array fields use null for
 * absence. The boolean and int attributes each pair with a companion flag that starts true and is
 * cleared by the setter, so a reader must check the flag before trusting the primitive getter.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by TerminalProcedureRouteStateMarshaller.
 */
public class TerminalProcedureRouteState extends RouteState
{
    private EnvObjectHeader aerodrome;
    private RunwayInfo[] aerodromeRunways;
    private EnvObjectHeader[] connectingPoints;
    private boolean aircraftTypeRestricted;
    /**
     * Starts true so an unset attribute can be told apart from an explicit false; no member sets
     * it back to true once a value has been set.
     */
    private boolean aircraftTypeRestrictedNull = true;
    private boolean connectedToAllRunways;
    private boolean connectedToAllRunwaysNull = true;
    private String[] synonyms;
    private int virtualLength;
    private boolean virtualLengthNull = true;

    public EnvObjectHeader getAerodrome()
    {
        return aerodrome;
    }

    public void setAerodrome(EnvObjectHeader aerodrome)
    {
        this.aerodrome = aerodrome;
    }

    public RunwayInfo[] getAerodromeRunways()
    {
        return aerodromeRunways;
    }

    public void setAerodromeRunways(RunwayInfo[] aerodromeRunways)
    {
        this.aerodromeRunways = aerodromeRunways;
    }

    public EnvObjectHeader[] getConnectingPoints()
    {
        return connectingPoints;
    }

    public void setConnectingPoints(EnvObjectHeader[] connectingPoints)
    {
        this.connectingPoints = connectingPoints;
    }

    /**
     * Returns false while isAircraftTypeRestrictedNull() is still true, so a false result alone
     * does not show that the attribute was ever set.
     */
    public boolean getAircraftTypeRestricted()
    {
        return aircraftTypeRestricted;
    }

    public boolean isAircraftTypeRestrictedNull()
    {
        return aircraftTypeRestrictedNull;
    }

    public void setAircraftTypeRestricted(boolean aircraftTypeRestricted)
    {
        this.aircraftTypeRestricted = aircraftTypeRestricted;
        aircraftTypeRestrictedNull = false;
    }

    public boolean getConnectedToAllRunways()
    {
        return connectedToAllRunways;
    }

    public boolean isConnectedToAllRunwaysNull()
    {
        return connectedToAllRunwaysNull;
    }

    public void setConnectedToAllRunways(boolean connectedToAllRunways)
    {
        this.connectedToAllRunways = connectedToAllRunways;
        connectedToAllRunwaysNull = false;
    }

    public String[] getSynonyms()
    {
        return synonyms;
    }

    public void setSynonyms(String[] synonyms)
    {
        this.synonyms = synonyms;
    }

    public int getVirtualLength()
    {
        return virtualLength;
    }

    public boolean isVirtualLengthNull()
    {
        return virtualLengthNull;
    }

    public void setVirtualLength(int virtualLength)
    {
        this.virtualLength = virtualLength;
        // Clearing the flag here means setVirtualLength(0) still marks the length as present,
        // unlike the default 0 the field holds before any call.
        virtualLengthNull = false;
    }
}
