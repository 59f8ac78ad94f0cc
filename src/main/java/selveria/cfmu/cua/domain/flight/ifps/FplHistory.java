/*
 * Holds a header string and an array of FplHistoryInfo entries. The array is the caller's own
 * instance, in whatever order the caller supplied.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FplHistoryMarshaller.
 */
public class FplHistory
{
    private String header;
    private FplHistoryInfo[] infos;

    public String getHeader()
    {
        return header;
    }

    public void setHeader(String header)
    {
        this.header = header;
    }

    public FplHistoryInfo[] getInfos()
    {
        return infos;
    }

    public void setInfos(FplHistoryInfo[] infos)
    {
        this.infos = infos;
    }
}
