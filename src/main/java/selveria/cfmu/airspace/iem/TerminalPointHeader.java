/*
 * Point header keyed by a CFMU id, with the NAS codes kept as the caller's own array. A null array
 * and an empty one are both stored as given.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by TerminalPointHeaderMarshaller.
 */
public final class TerminalPointHeader extends PointHeader
{
    private String cfmuId;
    private String[] nasCodes;

    public String getCfmuId()
    {
        return cfmuId;
    }

    public void setCfmuId(String cfmuId)
    {
        this.cfmuId = cfmuId;
    }

    public String[] getNasCodes()
    {
        return nasCodes;
    }

    public void setNasCodes(String[] nasCodes)
    {
        this.nasCodes = nasCodes;
    }
}
