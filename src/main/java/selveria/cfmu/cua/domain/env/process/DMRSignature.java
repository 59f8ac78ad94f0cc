/*
 * Pairs an identifier string with a DMR record; the two are set independently, so nothing ties
 * dmrId to the value of data.getId().
 */
package selveria.cfmu.cua.domain.env.process;

/**
 * Domain value, written and read by DMRSignatureMarshaller.
 */
public class DMRSignature
{
    private String dmrId;
    private DMR data;

    public String getDmrId()
    {
        return dmrId;
    }

    public void setDmrId(String dmrId)
    {
        this.dmrId = dmrId;
    }

    public DMR getData()
    {
        return data;
    }

    public void setData(DMR data)
    {
        this.data = data;
    }
}
