/*
 * Plain holder for a category's name, colour text and identifier, with one getter and setter per
 * field and no checks, so every field stays null until it is set.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by CalendarEventCategoryMarshaller.
 */
public class CalendarEventCategory
{
    private String name;
    private String colour;
    private EntityId entityId;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getColour()
    {
        return colour;
    }

    public void setColour(String colour)
    {
        this.colour = colour;
    }

    public EntityId getEntityId()
    {
        return entityId;
    }

    public void setEntityId(EntityId entityId)
    {
        this.entityId = entityId;
    }
}
