/*
 * Reply subtype that holds a reference date and an array of SetOfAerodromes entries, both null
 * until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AdrAzListMarshaller.
 */
public class AdrAzList extends Reply
{
    private Date referenceDate;
    private SetOfAerodromes[] setOfAerodromes;

    public Date getReferenceDate()
    {
        return referenceDate;
    }

    public void setReferenceDate(Date referenceDate)
    {
        this.referenceDate = referenceDate;
    }

    public SetOfAerodromes[] getSetOfAerodromes()
    {
        return setOfAerodromes;
    }

    /**
     * Stores the caller's array itself rather than a copy, so the getter returns that same array.
     */
    public void setSetOfAerodromes(SetOfAerodromes[] setOfAerodromes)
    {
        this.setOfAerodromes = setOfAerodromes;
    }
}
