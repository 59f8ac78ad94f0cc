/*
 * Groups an AddresseeType, an optional integer priority and an array of addressee id strings.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AmeAddresseeTypeMarshaller.
 */
public class AmeAddresseeType
{
    private AddresseeType addresseeType;
    private int priority;
    /**
     * Marks priority as unset. An int cannot be null, so this flag is what separates no priority
     * from a priority set to 0.
     */
    private boolean priorityNull = true;
    private String[] addresseeIds;

    public AddresseeType getAddresseeType()
    {
        return addresseeType;
    }

    public void setAddresseeType(AddresseeType addresseeType)
    {
        this.addresseeType = addresseeType;
    }

    public int getPriority()
    {
        return priority;
    }

    public boolean isPriorityNull()
    {
        return priorityNull;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
        priorityNull = false;
    }

    public String[] getAddresseeIds()
    {
        return addresseeIds;
    }

    public void setAddresseeIds(String[] addresseeIds)
    {
        // Stores the array by reference as passed. No copy is made and no duplicates are removed.
        this.addresseeIds = addresseeIds;
    }
}
