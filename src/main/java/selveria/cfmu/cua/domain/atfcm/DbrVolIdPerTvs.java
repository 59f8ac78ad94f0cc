/*
 * Reply pairing a traffic day with an array of SelectedTvSet; both start null and are stored by
 * reference.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrVolIdPerTvsMarshaller.
 */
public class DbrVolIdPerTvs extends Reply
{
    private Date dayOfTraffic;
    /**
     * Null means never set; an empty array was set but holds no entries.
     */
    private SelectedTvSet[] selectedTvSets;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public SelectedTvSet[] getSelectedTvSets()
    {
        return selectedTvSets;
    }

    public void setSelectedTvSets(SelectedTvSet[] selectedTvSets)
    {
        this.selectedTvSets = selectedTvSets;
    }
}
