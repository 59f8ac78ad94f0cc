/*
 * Wraps an array of RestrictionProfileElement. setRestrictionProfileElements keeps the caller's
 * array itself, so later changes to its entries show through the getter. It is null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CommonRestrictionProfileMarshaller.
 */
public class CommonRestrictionProfile
{
    private RestrictionProfileElement[] restrictionProfileElements;

    public RestrictionProfileElement[] getRestrictionProfileElements()
    {
        return restrictionProfileElements;
    }

    public void setRestrictionProfileElements(RestrictionProfileElement[] restrictionProfileElements)
    {
        this.restrictionProfileElements = restrictionProfileElements;
    }
}
