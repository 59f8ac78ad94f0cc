/*
 * Holds one crisis in selector form: id, name, type id and type name, state, a simulated switch
 * and a list of entity groups. The type is carried both as an id and as a name, and nothing here
 * keeps the two in step.
 */
package selveria.cfmu.evita.iem;

import java.util.List;

/**
 * Domain value, written and read by SelectorCrisisMarshaller.
 */
public class SelectorCrisis
{
    private String id;
    private String name;
    private String typeId;
    private String typeName;
    private CrisisState state;
    private boolean simulated;
    /**
     * True until setSimulated runs, so a false from getSimulated means unset unless this flag is
     * false.
     */
    private boolean simulatedNull = true;
    /**
     * Starts null; a null list and an empty list are different states for readers.
     */
    private List<SelectorEntities> entities;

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

    public String getTypeId()
    {
        return typeId;
    }

    public void setTypeId(String typeId)
    {
        this.typeId = typeId;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    public CrisisState getState()
    {
        return state;
    }

    public void setState(CrisisState state)
    {
        this.state = state;
    }

    public boolean getSimulated()
    {
        return simulated;
    }

    public boolean isSimulatedNull()
    {
        return simulatedNull;
    }

    public void setSimulated(boolean simulated)
    {
        this.simulated = simulated;
        simulatedNull = false;
    }

    public List<SelectorEntities> getEntities()
    {
        return entities;
    }

    public void setEntities(List<SelectorEntities> entities)
    {
        this.entities = entities;
    }
}
