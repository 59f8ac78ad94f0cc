/*
 * Holds two optional int offsets, one before and one after the CTO. Each offset has its own
 * presence flag.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SlotZoneMarshaller.
 */
public class SlotZone
{
    private int beforeCTO;
    /**
     * Cleared only by setBeforeCTO, and it stays false from then on. Setting afterCTO leaves this
     * flag untouched.
     */
    private boolean beforeCTONull = true;
    private int afterCTO;
    private boolean afterCTONull = true;

    /**
     * Returns 0 when unset. Check isBeforeCTONull first, because 0 can also be a real stored
     * value.
     */
    public int getBeforeCTO()
    {
        return beforeCTO;
    }

    public boolean isBeforeCTONull()
    {
        return beforeCTONull;
    }

    public void setBeforeCTO(int beforeCTO)
    {
        this.beforeCTO = beforeCTO;
        beforeCTONull = false;
    }

    public int getAfterCTO()
    {
        return afterCTO;
    }

    public boolean isAfterCTONull()
    {
        return afterCTONull;
    }

    public void setAfterCTO(int afterCTO)
    {
        this.afterCTO = afterCTO;
        afterCTONull = false;
    }
}
