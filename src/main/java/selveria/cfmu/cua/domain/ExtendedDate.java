package selveria.cfmu.cua.domain;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by ExtendedDateMarshaller.
 */
public final class ExtendedDate
{
    private ExtendedDateType discriminant;
    private DateTime concrete;
    private DayOfYear dayOfYear;

    public ExtendedDateType getDiscriminant()
    {
        return discriminant;
    }

    public DateTime getConcrete()
    {
        return concrete;
    }

    public void setConcrete(DateTime concrete)
    {
        this.concrete = concrete;
        discriminant = ExtendedDateType.Concrete;
    }

    public DayOfYear getDayOfYear()
    {
        return dayOfYear;
    }

    public void setDayOfYear(DayOfYear dayOfYear)
    {
        this.dayOfYear = dayOfYear;
        discriminant = ExtendedDateType.DayOfYear;
    }
}
