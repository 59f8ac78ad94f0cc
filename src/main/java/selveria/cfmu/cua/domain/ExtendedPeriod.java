/*
 * A union holding either a Season or an ExtendedDatesPair, with discriminant naming the branch
 * last set.
 */
package selveria.cfmu.cua.domain;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by ExtendedPeriodMarshaller.
 */
public final class ExtendedPeriod
{
    /**
     * Null until a setter runs. Each setter switches it but leaves the other branch field as it
     * was, so callers read the branch the discriminant names.
     */
    private ExtendedPeriodType discriminant;
    private Season season;
    private ExtendedDatesPair extendedDatesPair;

    public ExtendedPeriodType getDiscriminant()
    {
        return discriminant;
    }

    public Season getSeason()
    {
        return season;
    }

    public void setSeason(Season season)
    {
        this.season = season;
        discriminant = ExtendedPeriodType.Season;
    }

    public ExtendedDatesPair getExtendedDatesPair()
    {
        return extendedDatesPair;
    }

    public void setExtendedDatesPair(ExtendedDatesPair extendedDatesPair)
    {
        this.extendedDatesPair = extendedDatesPair;
        discriminant = ExtendedPeriodType.ExtendedDatesPair;
    }
}
