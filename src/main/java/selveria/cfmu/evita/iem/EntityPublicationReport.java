/*
 * Pairs an entity with two maps from a string key to a set of error values, one for affected areas
 * and one for prisms. Unlike most of these classes it is not final, and all fields start null.
 */
package selveria.cfmu.evita.iem;

import java.util.Map;
import java.util.Set;

/**
 * Domain value, written and read by EntityPublicationReportMarshaller.
 */
public class EntityPublicationReport
{
    private Entity entity;
    /**
     * Each key maps to a set, so the same error value is held at most once per key.
     */
    private Map<String, Set<AffectedAreaPublicationError>> affectedAreasWithErrors;
    private Map<String, Set<PrismPublicationError>> prismsWithErrors;

    public Entity getEntity()
    {
        return entity;
    }

    public void setEntity(Entity entity)
    {
        this.entity = entity;
    }

    public Map<String, Set<AffectedAreaPublicationError>> getAffectedAreasWithErrors()
    {
        return affectedAreasWithErrors;
    }

    public void setAffectedAreasWithErrors(Map<String, Set<AffectedAreaPublicationError>> affectedAreasWithErrors)
    {
        this.affectedAreasWithErrors = affectedAreasWithErrors;
    }

    public Map<String, Set<PrismPublicationError>> getPrismsWithErrors()
    {
        return prismsWithErrors;
    }

    public void setPrismsWithErrors(Map<String, Set<PrismPublicationError>> prismsWithErrors)
    {
        this.prismsWithErrors = prismsWithErrors;
    }
}
