package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CasRerouteRejectionMarshaller.
 */
public class CasRerouteRejection extends CasCommand
{
    private String rrteRef;

    public String getRrteRef()
    {
        return rrteRef;
    }

    public void setRrteRef(String rrteRef)
    {
        this.rrteRef = rrteRef;
    }
}
