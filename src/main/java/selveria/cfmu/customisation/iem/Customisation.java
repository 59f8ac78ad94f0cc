/*
 * Carries a numeric id, an owner string, a validity boolean, a LastUpdate and an Application. The
 * id and validity are primitives paired with flags that start true and are cleared by their
 * setters, so an unset id reads as 0 and an unset validity as false unless the flag is checked.
 */
package selveria.cfmu.customisation.iem;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.cua.config.editable.common2.Application;

/**
 * Domain value, written and read by CustomisationMarshaller.
 */
public class Customisation
{
    private long id;
    /**
     * Only setId clears this; setting the id to 0 still marks it present.
     */
    private boolean idNull = true;
    private String owner;
    private boolean valid;
    private boolean validNull = true;
    private LastUpdate lastUpdate;
    private Application application;

    public long getId()
    {
        return id;
    }

    public boolean isIdNull()
    {
        return idNull;
    }

    public void setId(long id)
    {
        this.id = id;
        idNull = false;
    }

    public String getOwner()
    {
        return owner;
    }

    public void setOwner(String owner)
    {
        this.owner = owner;
    }

    public boolean getValid()
    {
        return valid;
    }

    public boolean isValidNull()
    {
        return validNull;
    }

    public void setValid(boolean valid)
    {
        this.valid = valid;
        validNull = false;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public Application getApplication()
    {
        return application;
    }

    public void setApplication(Application application)
    {
        this.application = application;
    }
}
