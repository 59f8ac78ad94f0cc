/*
 * Bundles an AIXM datasets configuration, a Castar configuration and a raw Map of CACD retrieve
 * bulk sizes. All three are plain references without presence flags, so an unset part reads as
 * null. The setters store the object they are given, and the getters return that same object.
 */
package selveria.cfmu.adr.iem;

import java.util.Map;
import selveria.cfmu.adr.iem.castar.CastarConfiguration;

/**
 * Domain value, written and read by ADRConfigurationMarshaller.
 */
public final class ADRConfiguration
{
    private AIXMDatasetsConfiguration aixmDatasetsConfiguration;
    private CastarConfiguration castarConfiguration;
    /**
     * This is a raw Map: the code fixes neither key nor value types, so callers must cast what
     * they read.
     */
    private Map cacdRetrieveBulkSizes;

    public AIXMDatasetsConfiguration getAixmDatasetsConfiguration()
    {
        return aixmDatasetsConfiguration;
    }

    public void setAixmDatasetsConfiguration(AIXMDatasetsConfiguration aixmDatasetsConfiguration)
    {
        this.aixmDatasetsConfiguration = aixmDatasetsConfiguration;
    }

    public CastarConfiguration getCastarConfiguration()
    {
        return castarConfiguration;
    }

    public void setCastarConfiguration(CastarConfiguration castarConfiguration)
    {
        this.castarConfiguration = castarConfiguration;
    }

    public Map getCacdRetrieveBulkSizes()
    {
        return cacdRetrieveBulkSizes;
    }

    public void setCacdRetrieveBulkSizes(Map cacdRetrieveBulkSizes)
    {
        this.cacdRetrieveBulkSizes = cacdRetrieveBulkSizes;
    }
}
