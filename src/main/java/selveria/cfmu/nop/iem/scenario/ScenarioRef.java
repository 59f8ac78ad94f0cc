/*
 * Refers to a scenario through three mutable strings, id, name and windId, none of them validated.
 * The class is not final, so subclasses may add fields.
 */
package selveria.cfmu.nop.iem.scenario;

/**
 * Domain value, written and read by ScenarioRefMarshaller.
 */
public class ScenarioRef
{
    private String id;
    private String name;
    private String windId;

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

    public String getWindId()
    {
        return windId;
    }

    public void setWindId(String windId)
    {
        this.windId = windId;
    }
}
