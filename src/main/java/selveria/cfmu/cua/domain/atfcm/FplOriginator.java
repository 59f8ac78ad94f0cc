/*
 * Wraps a single OriginatorAddress, which stays null until setOriginatorAddress is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FplOriginatorMarshaller.
 */
public class FplOriginator
{
    private OriginatorAddress originatorAddress;

    public OriginatorAddress getOriginatorAddress()
    {
        return originatorAddress;
    }

    public void setOriginatorAddress(OriginatorAddress originatorAddress)
    {
        this.originatorAddress = originatorAddress;
    }
}
