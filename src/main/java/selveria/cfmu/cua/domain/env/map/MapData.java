/*
 * Top-level container for map content, with one array per kind of environment object. Every array
 * starts null and is set and returned by reference, so a null array, meaning its setter never ran
 * or was given null, differs from an empty one. Objects inside refer to one another through
 * EnvObjectRef values rather than direct links, so resolving a reference means searching these
 * arrays by type, uid and bid.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by MapDataMarshaller.
 */
public class MapData
{
    private AiracInfo[] airacInfo;
    private Aerodrome[] aerodromes;
    private Airblock[] airblocks;
    private Airspace[] airspaces;
    private Point[] points;
    /**
     * OTS and non-OTS routes are kept in separate arrays, each typed to its own Route subclass,
     * even though both share the Route base.
     */
    private OtsRoute[] otsRoutes;
    private NonOtsRoute[] nonOtsRoutes;
    private Restriction[] restrictions;
    private SetOfAerodromes[] setsOfAerodromes;
    private TrafficVolume[] trafficVolumes;
    /**
     * Reference locations are held here as full objects, while TrafficVolume points at one only
     * through an EnvObjectRef.
     */
    private ReferenceLocation[] referenceLocations;

    public AiracInfo[] getAiracInfo()
    {
        return airacInfo;
    }

    public void setAiracInfo(AiracInfo[] airacInfo)
    {
        this.airacInfo = airacInfo;
    }

    public Aerodrome[] getAerodromes()
    {
        return aerodromes;
    }

    public void setAerodromes(Aerodrome[] aerodromes)
    {
        this.aerodromes = aerodromes;
    }

    public Airblock[] getAirblocks()
    {
        return airblocks;
    }

    public void setAirblocks(Airblock[] airblocks)
    {
        this.airblocks = airblocks;
    }

    public Airspace[] getAirspaces()
    {
        return airspaces;
    }

    public void setAirspaces(Airspace[] airspaces)
    {
        this.airspaces = airspaces;
    }

    public Point[] getPoints()
    {
        return points;
    }

    public void setPoints(Point[] points)
    {
        this.points = points;
    }

    public OtsRoute[] getOtsRoutes()
    {
        return otsRoutes;
    }

    public void setOtsRoutes(OtsRoute[] otsRoutes)
    {
        this.otsRoutes = otsRoutes;
    }

    public NonOtsRoute[] getNonOtsRoutes()
    {
        return nonOtsRoutes;
    }

    public void setNonOtsRoutes(NonOtsRoute[] nonOtsRoutes)
    {
        this.nonOtsRoutes = nonOtsRoutes;
    }

    public Restriction[] getRestrictions()
    {
        return restrictions;
    }

    public void setRestrictions(Restriction[] restrictions)
    {
        this.restrictions = restrictions;
    }

    public SetOfAerodromes[] getSetsOfAerodromes()
    {
        return setsOfAerodromes;
    }

    public void setSetsOfAerodromes(SetOfAerodromes[] setsOfAerodromes)
    {
        this.setsOfAerodromes = setsOfAerodromes;
    }

    public TrafficVolume[] getTrafficVolumes()
    {
        return trafficVolumes;
    }

    public void setTrafficVolumes(TrafficVolume[] trafficVolumes)
    {
        this.trafficVolumes = trafficVolumes;
    }

    public ReferenceLocation[] getReferenceLocations()
    {
        return referenceLocations;
    }

    public void setReferenceLocations(ReferenceLocation[] referenceLocations)
    {
        this.referenceLocations = referenceLocations;
    }
}
