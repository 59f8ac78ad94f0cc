/*
 * Holds a TV set id and name as two independent strings. Each is null until its setter runs, and
 * nothing links or checks them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SelectedTVMarshaller.
 */
public class SelectedTV
{
    private String tvSetId;
    private String tvSetName;

    public String getTvSetId()
    {
        return tvSetId;
    }

    public void setTvSetId(String tvSetId)
    {
        this.tvSetId = tvSetId;
    }

    public String getTvSetName()
    {
        return tvSetName;
    }

    public void setTvSetName(String tvSetName)
    {
        this.tvSetName = tvSetName;
    }
}
