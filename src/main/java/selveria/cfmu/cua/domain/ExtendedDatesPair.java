/*
 * Pairs two ExtendedDate unions, wef and til, each null until set; each may hold a different
 * branch, such as Concrete and DayOfYear.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by ExtendedDatesPairMarshaller.
 */
public class ExtendedDatesPair
{
    private ExtendedDate wef;
    private ExtendedDate til;

    public ExtendedDate getWef()
    {
        return wef;
    }

    public void setWef(ExtendedDate wef)
    {
        this.wef = wef;
    }

    public ExtendedDate getTil()
    {
        return til;
    }

    public void setTil(ExtendedDate til)
    {
        this.til = til;
    }
}
