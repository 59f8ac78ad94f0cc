package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by AXISMarshaller.
 */
public final class AXIS extends Airspace
{
    private String axisId;

    public String getAxisId()
    {
        return axisId;
    }

    public void setAxisId(String axisId)
    {
        this.axisId = axisId;
    }
}
