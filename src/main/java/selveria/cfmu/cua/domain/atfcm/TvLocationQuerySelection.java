package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvLocationQuerySelectionMarshaller.
 */
public class TvLocationQuerySelection extends LocationQuerySelection
{
    private String tvId;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }
}
