/*
 * A component holding three independent Text references, none, single and plural, each null until
 * its setter stores the given object.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by SummaryAreaMarshaller.
 */
public class SummaryArea extends AbstractComponent
{
    /**
     * Nothing here picks among the three; each is set and read on its own.
     */
    private Text none;
    private Text single;
    private Text plural;

    public Text getNone()
    {
        return none;
    }

    public void setNone(Text none)
    {
        this.none = none;
    }

    public Text getSingle()
    {
        return single;
    }

    public void setSingle(Text single)
    {
        this.single = single;
    }

    public Text getPlural()
    {
        return plural;
    }

    public void setPlural(Text plural)
    {
        this.plural = plural;
    }
}
