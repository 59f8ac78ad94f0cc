package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by FABMarshaller.
 */
public final class FAB extends Airspace
{
    private String fabId;

    public String getFabId()
    {
        return fabId;
    }

    public void setFabId(String fabId)
    {
        this.fabId = fabId;
    }
}
