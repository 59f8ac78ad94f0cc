/*
 * Names a property and gives it an optional int rank. rankNull starts true and only setRank clears
 * it, so getRank returns 0 both when the rank is unset and when it was set to 0.
 */
package selveria.cfmu.cua.domain.env.common;

/**
 * Domain value, written and read by ValidationContextItemMarshaller.
 */
public class ValidationContextItem
{
    private String propertyName;
    private int rank;
    private boolean rankNull = true;

    public String getPropertyName()
    {
        return propertyName;
    }

    public void setPropertyName(String propertyName)
    {
        this.propertyName = propertyName;
    }

    public int getRank()
    {
        return rank;
    }

    public boolean isRankNull()
    {
        return rankNull;
    }

    public void setRank(int rank)
    {
        this.rank = rank;
        rankNull = false;
    }
}
