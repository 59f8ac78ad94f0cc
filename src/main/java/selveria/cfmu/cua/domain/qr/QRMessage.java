package selveria.cfmu.cua.domain.qr;

/**
 * Domain value, written and read by QRMessageMarshaller.
 */
public class QRMessage
{
    private byte[] bytes;

    public byte[] getBytes()
    {
        return bytes;
    }

    public void setBytes(byte[] bytes)
    {
        this.bytes = bytes;
    }
}
