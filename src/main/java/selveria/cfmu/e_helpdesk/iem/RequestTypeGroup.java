/*
 * Selects request types through an array of type ids plus two three-state booleans, inclusive and
 * all, each backed by a flag that stays true until its setter runs. The class does not check how
 * the flags relate to the array, for example whether all is set while requestTypes is non-empty.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by RequestTypeGroupMarshaller.
 */
public final class RequestTypeGroup
{
    private boolean inclusive;
    private boolean inclusiveNull = true;
    private boolean all;
    private boolean allNull = true;
    private String[] requestTypes;

    public boolean getInclusive()
    {
        return inclusive;
    }

    public boolean isInclusiveNull()
    {
        return inclusiveNull;
    }

    public void setInclusive(boolean inclusive)
    {
        this.inclusive = inclusive;
        inclusiveNull = false;
    }

    public boolean getAll()
    {
        return all;
    }

    public boolean isAllNull()
    {
        return allNull;
    }

    public void setAll(boolean all)
    {
        this.all = all;
        allNull = false;
    }

    public String[] getRequestTypes()
    {
        return requestTypes;
    }

    public void setRequestTypes(String[] requestTypes)
    {
        this.requestTypes = requestTypes;
    }
}
