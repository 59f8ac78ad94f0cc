/*
 * Describes one special date through a name, a note, a DayOfYear, an optional year, a
 * SpecialDateType and a uuid string, all set independently.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by SpecialDateMarshaller.
 */
public class SpecialDate
{
    private String name;
    private String note;
    private DayOfYear dayOfYear;
    private int year;
    /**
     * Starts true and is cleared only by setYear, because the int year defaults to 0 and cannot
     * hold null itself.
     */
    private boolean yearNull = true;
    private SpecialDateType type;
    private String uuid;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public DayOfYear getDayOfYear()
    {
        return dayOfYear;
    }

    public void setDayOfYear(DayOfYear dayOfYear)
    {
        this.dayOfYear = dayOfYear;
    }

    public int getYear()
    {
        return year;
    }

    public boolean isYearNull()
    {
        return yearNull;
    }

    public void setYear(int year)
    {
        this.year = year;
        // No setter restores the flag, so once a year is set the object always reports it as
        // present, even after setYear(0).
        yearNull = false;
    }

    public SpecialDateType getType()
    {
        return type;
    }

    public void setType(SpecialDateType type)
    {
        this.type = type;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }
}
