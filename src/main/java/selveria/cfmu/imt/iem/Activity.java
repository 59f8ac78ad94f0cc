/*
 * Holds an activity's id, name and configuration version as three independent strings, each null
 * until set; nothing is checked or derived.
 */
package selveria.cfmu.imt.iem;

/**
 * Domain value, written and read by ActivityMarshaller.
 */
public class Activity
{
    private String id;
    private String name;
    /**
     * Kept as a plain string, and nothing here compares it with ImtConfiguration.getVersion.
     */
    private String configurationVersion;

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

    public String getConfigurationVersion()
    {
        return configurationVersion;
    }

    public void setConfigurationVersion(String configurationVersion)
    {
        this.configurationVersion = configurationVersion;
    }
}
