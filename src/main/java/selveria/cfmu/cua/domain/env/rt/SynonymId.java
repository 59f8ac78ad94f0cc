package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by SynonymIdMarshaller.
 */
public class SynonymId
{
    private String synonymId;

    public String getSynonymId()
    {
        return synonymId;
    }

    public void setSynonymId(String synonymId)
    {
        this.synonymId = synonymId;
    }
}
