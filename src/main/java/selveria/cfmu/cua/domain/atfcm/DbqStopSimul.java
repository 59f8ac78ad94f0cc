package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqStopSimulMarshaller.
 */
public class DbqStopSimul extends Query
{
    private String creatorAnuId;

    public String getCreatorAnuId()
    {
        return creatorAnuId;
    }

    public void setCreatorAnuId(String creatorAnuId)
    {
        this.creatorAnuId = creatorAnuId;
    }
}
