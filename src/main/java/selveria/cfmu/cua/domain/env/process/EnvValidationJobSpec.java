/*
 * Names a job through two strings, a name and an instance, both null until set and stored without
 * checks; the class has no other behaviour.
 */
package selveria.cfmu.cua.domain.env.process;

/**
 * Domain value, written and read by EnvValidationJobSpecMarshaller.
 */
public class EnvValidationJobSpec
{
    private String name;
    private String instance;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getInstance()
    {
        return instance;
    }

    public void setInstance(String instance)
    {
        this.instance = instance;
    }
}
