/*
 * Bundles a MapData with two strings, version and releaseLevelInstance. No setter checks the
 * strings or ties them to the data, so keeping the three consistent falls to callers.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by MapCacheMarshaller.
 */
public class MapCache
{
    private MapData mapData;
    private String version;
    private String releaseLevelInstance;

    public MapData getMapData()
    {
        return mapData;
    }

    public void setMapData(MapData mapData)
    {
        this.mapData = mapData;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getReleaseLevelInstance()
    {
        return releaseLevelInstance;
    }

    public void setReleaseLevelInstance(String releaseLevelInstance)
    {
        this.releaseLevelInstance = releaseLevelInstance;
    }
}
