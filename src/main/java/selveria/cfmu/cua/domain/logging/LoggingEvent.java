/*
 * Names a logging event and carries its ClassificationProperty array, the same property type
 * LogEventClassifInfo uses. The array is kept and returned by reference.
 */
package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by LoggingEventMarshaller.
 */
public class LoggingEvent
{
    private String name;
    private ClassificationProperty[] properties;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public ClassificationProperty[] getProperties()
    {
        return properties;
    }

    public void setProperties(ClassificationProperty[] properties)
    {
        this.properties = properties;
    }
}
