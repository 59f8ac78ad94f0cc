/*
 * Adds the attributes of one special-date time slice to those inherited from FeatureTimeSlice: a
 * type code, a name, the day and the year, and an authority. Every setter stores its argument as
 * given, with no parsing or validation.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by SpecialDateTimeSliceMarshaller.
 */
public final class SpecialDateTimeSlice extends FeatureTimeSlice
{
    private CodeSpecialDateType type;
    private String name;
    /**
     * Day and year are held as separate raw strings. Nothing here parses or combines them, so
     * their format is whatever the caller or marshaller supplies.
     */
    private String dateDay;
    private String dateYear;
    private String authority;

    public CodeSpecialDateType getType()
    {
        return type;
    }

    public void setType(CodeSpecialDateType type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDateDay()
    {
        return dateDay;
    }

    public void setDateDay(String dateDay)
    {
        this.dateDay = dateDay;
    }

    public String getDateYear()
    {
        return dateYear;
    }

    public void setDateYear(String dateYear)
    {
        this.dateYear = dateYear;
    }

    public String getAuthority()
    {
        return authority;
    }

    public void setAuthority(String authority)
    {
        this.authority = authority;
    }
}
