package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrCalculateOpticonMarshaller.
 */
public class DbrCalculateOpticon extends Reply
{
    private Opticon opticon;

    public Opticon getOpticon()
    {
        return opticon;
    }

    public void setOpticon(Opticon opticon)
    {
        this.opticon = opticon;
    }
}
