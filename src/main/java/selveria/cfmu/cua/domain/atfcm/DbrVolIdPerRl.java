/*
 * Reply pairing a traffic day with an array of SelectedLocation; both start null and are stored by
 * reference.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrVolIdPerRlMarshaller.
 */
public class DbrVolIdPerRl extends Reply
{
    private Date dayOfTraffic;
    /**
     * The setter keeps the caller's array, so edits to it later remain visible here.
     */
    private SelectedLocation[] selectedLocations;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public SelectedLocation[] getSelectedLocations()
    {
        return selectedLocations;
    }

    public void setSelectedLocations(SelectedLocation[] selectedLocations)
    {
        this.selectedLocations = selectedLocations;
    }
}
