package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FplQueryByFplIdMarshaller.
 */
public class FplQueryByFplId extends FplQueryCriteria
{
    private String text;

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
