/*
 * Reply subtype that pairs a reference date and a set-of-aerodrome id with an array of Aerodrome
 * entries. All three fields are null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AdrAdListMarshaller.
 */
public class AdrAdList extends Reply
{
    private Date referenceDate;
    private String setOfAerodromeId;
    private Aerodrome[] aerodromes;

    public Date getReferenceDate()
    {
        return referenceDate;
    }

    public void setReferenceDate(Date referenceDate)
    {
        this.referenceDate = referenceDate;
    }

    public String getSetOfAerodromeId()
    {
        return setOfAerodromeId;
    }

    public void setSetOfAerodromeId(String setOfAerodromeId)
    {
        this.setOfAerodromeId = setOfAerodromeId;
    }

    public Aerodrome[] getAerodromes()
    {
        return aerodromes;
    }

    /**
     * Keeps the array reference as passed, so later changes by the caller show through
     * getAerodromes. A null array stays null.
     */
    public void setAerodromes(Aerodrome[] aerodromes)
    {
        this.aerodromes = aerodromes;
    }
}
