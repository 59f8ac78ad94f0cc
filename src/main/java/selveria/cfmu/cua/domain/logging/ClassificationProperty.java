/*
 * Pairs a name with a value typed by the abstract ClassificationPropertyValue base. Any subclass
 * can be stored there, such as the boolean, int, real, string, enum, date-time or raw variants.
 */
package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by ClassificationPropertyMarshaller.
 */
public class ClassificationProperty
{
    private String name;
    private ClassificationPropertyValue value;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public ClassificationPropertyValue getValue()
    {
        return value;
    }

    public void setValue(ClassificationPropertyValue value)
    {
        this.value = value;
    }
}
