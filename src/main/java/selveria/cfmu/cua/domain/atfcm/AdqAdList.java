/*
 * Query subtype that holds a reference date and a set-of-aerodrome id string. Both stay null until
 * set, and the setters store the values as given with no checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by AdqAdListMarshaller.
 */
public class AdqAdList extends Query
{
    private Date referenceDate;
    private String setOfAerodromeId;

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
}
