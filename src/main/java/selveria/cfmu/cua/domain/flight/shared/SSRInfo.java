/*
 * Pairs an SSR code string with an SSRMode; both start null, and the code is stored as given,
 * without format checks.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by SSRInfoMarshaller.
 */
public class SSRInfo
{
    private String code;
    private SSRMode mode;

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public SSRMode getMode()
    {
        return mode;
    }

    public void setMode(SSRMode mode)
    {
        this.mode = mode;
    }
}
