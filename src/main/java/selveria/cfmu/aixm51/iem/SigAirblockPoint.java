package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by SigAirblockPointMarshaller.
 */
public class SigAirblockPoint extends AirblockPoint
{
    private String pointRef;

    public String getPointRef()
    {
        return pointRef;
    }

    public void setPointRef(String pointRef)
    {
        this.pointRef = pointRef;
    }
}
