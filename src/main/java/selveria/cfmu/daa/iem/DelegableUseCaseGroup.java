/*
 * Names a group by id and name and holds a list of DelegableUseCase entries.
 */
package selveria.cfmu.daa.iem;

import java.util.List;

/**
 * Domain value, written and read by DelegableUseCaseGroupMarshaller.
 */
public class DelegableUseCaseGroup
{
    private String id;
    private String name;
    /**
     * Stored and returned as the same list instance; null until setUsecases is called, which is
     * distinct from an empty list.
     */
    private List<DelegableUseCase> usecases;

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

    public List<DelegableUseCase> getUsecases()
    {
        return usecases;
    }

    public void setUsecases(List<DelegableUseCase> usecases)
    {
        this.usecases = usecases;
    }
}
