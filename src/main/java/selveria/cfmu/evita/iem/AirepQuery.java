/*
 * Holds one condition as three independent references: a String value, a comparison and a field.
 * The value stays a String whatever the field is, and nothing here parses it or checks it against
 * the field or the comparison.
 */
package selveria.cfmu.evita.iem;

/**
 * Domain value, written and read by AirepQueryMarshaller.
 */
public final class AirepQuery
{
    private String value;
    private AirepComparison comparison;
    private AirepField field;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public AirepComparison getComparison()
    {
        return comparison;
    }

    public void setComparison(AirepComparison comparison)
    {
        this.comparison = comparison;
    }

    public AirepField getField()
    {
        return field;
    }

    public void setField(AirepField field)
    {
        this.field = field;
    }
}
