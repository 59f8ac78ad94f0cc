/*
 * Describes one capacity entry: an active flag, a category enum, an hourly figure, a note, and
 * arrays of PermanentCapacity and TemporaryCapacity. The boolean and the int each have a companion
 * flag that starts true and is cleared only by its setter, while the other properties use null for
 * absence. Arrays are kept as the caller's own references.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.cua.domain.env.CapacityBodyCategory;

/**
 * Domain value, written and read by CapacityBodyMarshaller.
 */
public class CapacityBody
{
    private boolean active;
    /**
     * While this is true, getActive's false is only the Java default. setActive(false) clears the
     * flag, so an explicitly inactive body and one with unknown activity differ only here.
     */
    private boolean activeNull = true;
    private CapacityBodyCategory category;
    private int hourlyCapacity;
    private boolean hourlyCapacityNull = true;
    private String note;
    private PermanentCapacity[] permanentCapacity;
    private TemporaryCapacity[] temporaryCapacity;

    public boolean getActive()
    {
        return active;
    }

    public boolean isActiveNull()
    {
        return activeNull;
    }

    public void setActive(boolean active)
    {
        this.active = active;
        activeNull = false;
    }

    public CapacityBodyCategory getCategory()
    {
        return category;
    }

    public void setCategory(CapacityBodyCategory category)
    {
        this.category = category;
    }

    public int getHourlyCapacity()
    {
        return hourlyCapacity;
    }

    public boolean isHourlyCapacityNull()
    {
        return hourlyCapacityNull;
    }

    /**
     * Stored independently of the permanent and temporary arrays; nothing here derives it from
     * them.
     */
    public void setHourlyCapacity(int hourlyCapacity)
    {
        this.hourlyCapacity = hourlyCapacity;
        hourlyCapacityNull = false;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public PermanentCapacity[] getPermanentCapacity()
    {
        return permanentCapacity;
    }

    public void setPermanentCapacity(PermanentCapacity[] permanentCapacity)
    {
        this.permanentCapacity = permanentCapacity;
    }

    public TemporaryCapacity[] getTemporaryCapacity()
    {
        return temporaryCapacity;
    }

    public void setTemporaryCapacity(TemporaryCapacity[] temporaryCapacity)
    {
        this.temporaryCapacity = temporaryCapacity;
    }
}
