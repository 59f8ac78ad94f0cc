package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by ExtendedSpecialDayMarshaller.
 */
public class ExtendedSpecialDay
{
    private SpecialDay day;

    public SpecialDay getDay()
    {
        return day;
    }

    public void setDay(SpecialDay day)
    {
        this.day = day;
    }
}
