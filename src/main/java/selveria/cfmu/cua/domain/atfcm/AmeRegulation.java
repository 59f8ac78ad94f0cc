/*
 * Groups an OperationCode, an RgUId identifier and an AmeRegulationInfo body. The info object is
 * held by reference, so changes made to it after setRgInfo are visible through getRgInfo.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AmeRegulationMarshaller.
 */
public class AmeRegulation
{
    private OperationCode operationCode;
    private RgUId rgUId;
    private AmeRegulationInfo rgInfo;

    public OperationCode getOperationCode()
    {
        return operationCode;
    }

    public void setOperationCode(OperationCode operationCode)
    {
        this.operationCode = operationCode;
    }

    public RgUId getRgUId()
    {
        return rgUId;
    }

    public void setRgUId(RgUId rgUId)
    {
        this.rgUId = rgUId;
    }

    public AmeRegulationInfo getRgInfo()
    {
        return rgInfo;
    }

    public void setRgInfo(AmeRegulationInfo rgInfo)
    {
        this.rgInfo = rgInfo;
    }
}
