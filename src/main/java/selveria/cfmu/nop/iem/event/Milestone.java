/*
 * Holds one milestone: an id, a StyledText description, a MilestoneType and a long planned date.
 * The date has a plannedDateNull flag that starts true and is cleared by setPlannedDate, because
 * getPlannedDate returns 0 both when the date is unset and when 0 was set.
 */
package selveria.cfmu.nop.iem.event;

import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by MilestoneMarshaller.
 */
public final class Milestone
{
    private String id;
    private StyledText description;
    private MilestoneType type;
    private long plannedDate;
    private boolean plannedDateNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public StyledText getDescription()
    {
        return description;
    }

    public void setDescription(StyledText description)
    {
        this.description = description;
    }

    public MilestoneType getType()
    {
        return type;
    }

    public void setType(MilestoneType type)
    {
        this.type = type;
    }

    public long getPlannedDate()
    {
        return plannedDate;
    }

    public boolean isPlannedDateNull()
    {
        return plannedDateNull;
    }

    public void setPlannedDate(long plannedDate)
    {
        this.plannedDate = plannedDate;
        plannedDateNull = false;
    }
}
