/*
 * Carries only the version string and publication state of a configuration, the same pair
 * ImtConfiguration holds, without its user, role, activity and step sets.
 */
package selveria.cfmu.imt.iem;

/**
 * Domain value, written and read by ImtConfigurationVersionMarshaller.
 */
public final class ImtConfigurationVersion
{
    private String version;
    private PublicationState state;

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public PublicationState getState()
    {
        return state;
    }

    public void setState(PublicationState state)
    {
        this.state = state;
    }
}
