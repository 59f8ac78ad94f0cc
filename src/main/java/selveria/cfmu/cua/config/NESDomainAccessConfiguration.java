package selveria.cfmu.cua.config;

/**
 * The NES URL of a domain and whether a role uses the NES; either may be null.
 */
public class NESDomainAccessConfiguration
{
    private final String nesURL;
    private final Boolean useNES;

    public NESDomainAccessConfiguration(String nesURL, Boolean useNES)
    {
        this.nesURL = nesURL;
        this.useNES = useNES;
    }

    public String getNESURL()
    {
        return nesURL;
    }

    public Boolean getUseNES()
    {
        return useNES;
    }
}
