/*
 * Holds an error message together with the ErrorProperty entries it refers to and a path given as
 * an array of strings. All three are plain references that start null, and the arrays are stored
 * without copying.
 */
package selveria.cfmu.cua.domain.env.common;

/**
 * Domain value, written and read by ErrorModelMarshaller.
 */
public class ErrorModel
{
    private String message;
    private ErrorProperty[] properties;
    private String[] fullPath;

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public ErrorProperty[] getProperties()
    {
        return properties;
    }

    public void setProperties(ErrorProperty[] properties)
    {
        this.properties = properties;
    }

    public String[] getFullPath()
    {
        return fullPath;
    }

    public void setFullPath(String[] fullPath)
    {
        this.fullPath = fullPath;
    }
}
