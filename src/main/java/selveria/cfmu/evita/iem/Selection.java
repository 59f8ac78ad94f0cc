/*
 * Holds three sets of string ids, for entities, affected areas and prisms. Each set starts null,
 * which is distinct from an empty set, and the sets are stored by reference. The class is not
 * final.
 */
package selveria.cfmu.evita.iem;

import java.util.Set;

/**
 * Domain value, written and read by SelectionMarshaller.
 */
public class Selection
{
    private Set<String> entityIds;
    private Set<String> affectedAreaIds;
    private Set<String> prismIds;

    public Set<String> getEntityIds()
    {
        return entityIds;
    }

    public void setEntityIds(Set<String> entityIds)
    {
        this.entityIds = entityIds;
    }

    public Set<String> getAffectedAreaIds()
    {
        return affectedAreaIds;
    }

    public void setAffectedAreaIds(Set<String> affectedAreaIds)
    {
        this.affectedAreaIds = affectedAreaIds;
    }

    public Set<String> getPrismIds()
    {
        return prismIds;
    }

    public void setPrismIds(Set<String> prismIds)
    {
        this.prismIds = prismIds;
    }
}
