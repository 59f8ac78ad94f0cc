package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by PointPpElementIdMarshaller.
 */
public class PointPpElementId extends PpElementId
{
    private String pointId;

    public String getPointId()
    {
        return pointId;
    }

    public void setPointId(String pointId)
    {
        this.pointId = pointId;
    }
}
