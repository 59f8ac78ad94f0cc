/*
 * Describes a season by an id, a season value, a short year and a date period. Only the year,
 * being primitive, has a flag recording whether it has been set; the other fields start null.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by IATASeasonMarshaller.
 */
public final class IATASeason
{
    private String id;
    private Season season;
    private short year;
    /**
     * Stays true until setYear is called, since a year of 0 alone cannot show absence.
     */
    private boolean yearNull = true;
    private DatePeriod period;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public Season getSeason()
    {
        return season;
    }

    public void setSeason(Season season)
    {
        this.season = season;
    }

    public short getYear()
    {
        return year;
    }

    public boolean isYearNull()
    {
        return yearNull;
    }

    public void setYear(short year)
    {
        this.year = year;
        yearNull = false;
    }

    public DatePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(DatePeriod period)
    {
        this.period = period;
    }
}
