package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAddrMarshaller.
 */
public class NdqAddr extends Query
{
    private String addresseeId;

    public String getAddresseeId()
    {
        return addresseeId;
    }

    public void setAddresseeId(String addresseeId)
    {
        this.addresseeId = addresseeId;
    }
}
