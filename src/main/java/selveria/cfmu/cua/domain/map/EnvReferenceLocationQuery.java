package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by EnvReferenceLocationQueryMarshaller.
 */
public class EnvReferenceLocationQuery extends Query
{
    private String bidPattern;

    public String getBidPattern()
    {
        return bidPattern;
    }

    public void setBidPattern(String bidPattern)
    {
        this.bidPattern = bidPattern;
    }
}
