/*
 * Describes a log event by name, description and severity text, plus an array of
 * ClassificationProperty entries, each a name with a typed value.
 */
package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by LogEventClassifInfoMarshaller.
 */
public class LogEventClassifInfo
{
    private String description;
    private String name;
    private String severity;
    /**
     * Stored by reference: setProperties keeps the caller's array and getProperties returns that
     * same array, so edits through either side are shared.
     */
    private ClassificationProperty[] properties;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getSeverity()
    {
        return severity;
    }

    public void setSeverity(String severity)
    {
        this.severity = severity;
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
