/*
 * Adds an old and a new string value to the fields inherited from Log, so one entry can record a
 * change; either value may be null.
 */
package selveria.cfmu.imt.iem;

/**
 * Domain value, written and read by ChangeLogMarshaller.
 */
public class ChangeLog extends Log
{
    private String oldValue;
    private String newValue;

    public String getOldValue()
    {
        return oldValue;
    }

    public void setOldValue(String oldValue)
    {
        this.oldValue = oldValue;
    }

    public String getNewValue()
    {
        return newValue;
    }

    public void setNewValue(String newValue)
    {
        this.newValue = newValue;
    }
}
