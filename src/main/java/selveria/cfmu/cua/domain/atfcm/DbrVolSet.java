/*
 * Reply pairing a traffic day with an array of SelectedTV, both null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrVolSetMarshaller.
 */
public class DbrVolSet extends Reply
{
    private Date dayOfTraffic;
    /**
     * Kept as the caller's array rather than copied.
     */
    private SelectedTV[] selectedTVs;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public SelectedTV[] getSelectedTVs()
    {
        return selectedTVs;
    }

    public void setSelectedTVs(SelectedTV[] selectedTVs)
    {
        this.selectedTVs = selectedTVs;
    }
}
