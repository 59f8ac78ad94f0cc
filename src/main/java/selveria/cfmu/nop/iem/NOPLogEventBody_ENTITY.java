/*
 * Holds an entity's type, validity period, crisis name, crisis id and entity id. All are
 * references with null meaning absent; there are no presence flags. The CRISIS description union
 * uses this type for ENTITY_PUBLISHED and ENTITY_UNPUBLISHED.
 */
package selveria.cfmu.nop.iem;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.evita.iem.EntityType;

/**
 * Domain value, written and read by NOPLogEventBody_ENTITYMarshaller.
 */
public class NOPLogEventBody_ENTITY
{
    private EntityType type;
    private DateTimePeriod validityPeriod;
    private String crisisName;
    private String crisisId;
    private String entityId;

    public EntityType getType()
    {
        return type;
    }

    public void setType(EntityType type)
    {
        this.type = type;
    }

    public DateTimePeriod getValidityPeriod()
    {
        return validityPeriod;
    }

    /**
     * The setter stores the DateTimePeriod reference it receives, so this object and the caller
     * share the same period object; it is not copied.
     */
    public void setValidityPeriod(DateTimePeriod validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }

    public String getCrisisName()
    {
        return crisisName;
    }

    public void setCrisisName(String crisisName)
    {
        this.crisisName = crisisName;
    }

    public String getCrisisId()
    {
        return crisisId;
    }

    public void setCrisisId(String crisisId)
    {
        this.crisisId = crisisId;
    }

    public String getEntityId()
    {
        return entityId;
    }

    public void setEntityId(String entityId)
    {
        this.entityId = entityId;
    }
}
