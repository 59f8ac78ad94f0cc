/*
 * Carries two strings, anuId and externalSource, as a mutable pair; both start null and each
 * setter stores its argument as given, with no checks.
 */
package selveria.cfmu.evita.iem;

/**
 * Domain value, written and read by EVITADataSourceMarshaller.
 */
public final class EVITADataSource
{
    private String anuId;
    private String externalSource;

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public String getExternalSource()
    {
        return externalSource;
    }

    public void setExternalSource(String externalSource)
    {
        this.externalSource = externalSource;
    }
}
