package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by AbstractAreaMarshaller.
 */
public abstract class AbstractArea extends AbstractComponent
{
    private Text title;

    public Text getTitle()
    {
        return title;
    }

    public void setTitle(Text title)
    {
        this.title = title;
    }
}
