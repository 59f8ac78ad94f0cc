/*
 * Adds an array of nasCodes to the inherited reference location id and regulation id; the setter
 * keeps the caller's array itself.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by DailyPlanPointReferenceLocationMarshaller.
 */
public class DailyPlanPointReferenceLocation extends DailyPlanReferenceLocation
{
    private String[] nasCodes;

    public String[] getNasCodes()
    {
        return nasCodes;
    }

    public void setNasCodes(String[] nasCodes)
    {
        this.nasCodes = nasCodes;
    }
}
