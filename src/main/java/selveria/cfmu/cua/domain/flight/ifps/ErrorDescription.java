/*
 * Describes one error: a numeric unique id, an ErrorClass, name and description text, an int array
 * of groups, an ignorable flag, an ErrorMatch of criteria and an array of exemption criteria
 * strings. uniqueId and ignorable are primitives, each with a flag that starts true and is cleared
 * by its setter.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ErrorDescriptionMarshaller.
 */
public class ErrorDescription
{
    private int uniqueId;
    private boolean uniqueIdNull = true;
    private ErrorClass errClass;
    private String name;
    private String description;
    /**
     * groups, criteria and exemptionCriteria hold the caller's references as given. The arrays are
     * neither copied nor sorted, and any duplicate entries are kept.
     */
    private int[] groups;
    private boolean ignorable;
    /**
     * Without this flag, getIgnorable would report false both for a value that was set and for one
     * never supplied.
     */
    private boolean ignorableNull = true;
    private ErrorMatch criteria;
    private String[] exemptionCriteria;

    public int getUniqueId()
    {
        return uniqueId;
    }

    public boolean isUniqueIdNull()
    {
        return uniqueIdNull;
    }

    public void setUniqueId(int uniqueId)
    {
        this.uniqueId = uniqueId;
        uniqueIdNull = false;
    }

    public ErrorClass getErrClass()
    {
        return errClass;
    }

    public void setErrClass(ErrorClass errClass)
    {
        this.errClass = errClass;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int[] getGroups()
    {
        return groups;
    }

    public void setGroups(int[] groups)
    {
        this.groups = groups;
    }

    public boolean getIgnorable()
    {
        return ignorable;
    }

    public boolean isIgnorableNull()
    {
        return ignorableNull;
    }

    public void setIgnorable(boolean ignorable)
    {
        this.ignorable = ignorable;
        ignorableNull = false;
    }

    public ErrorMatch getCriteria()
    {
        return criteria;
    }

    public void setCriteria(ErrorMatch criteria)
    {
        this.criteria = criteria;
    }

    public String[] getExemptionCriteria()
    {
        return exemptionCriteria;
    }

    public void setExemptionCriteria(String[] exemptionCriteria)
    {
        this.exemptionCriteria = exemptionCriteria;
    }
}
