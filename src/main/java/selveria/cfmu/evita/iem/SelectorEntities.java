/*
 * Holds a type, a data source and a validity period together with a list of entity versions, so
 * the three single values are held once for the whole list. All four fields are references that
 * start null and are stored as given, with no checks.
 */
package selveria.cfmu.evita.iem;

import java.util.List;
import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by SelectorEntitiesMarshaller.
 */
public class SelectorEntities
{
    private EntityType type;
    private EVITADataSource source;
    private DateTimePeriod validityPeriod;
    private List<SelectorEntityVersion> versions;

    public EntityType getType()
    {
        return type;
    }

    public void setType(EntityType type)
    {
        this.type = type;
    }

    public EVITADataSource getSource()
    {
        return source;
    }

    public void setSource(EVITADataSource source)
    {
        this.source = source;
    }

    public DateTimePeriod getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(DateTimePeriod validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }

    public List<SelectorEntityVersion> getVersions()
    {
        return versions;
    }

    public void setVersions(List<SelectorEntityVersion> versions)
    {
        this.versions = versions;
    }
}
