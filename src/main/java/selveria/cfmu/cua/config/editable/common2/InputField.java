/*
 * An input component with a label text and the id of a history element. The id is held as a plain
 * string, not as a reference, so it is neither resolved nor checked here.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by InputFieldMarshaller.
 */
public class InputField extends AbstractComponent
{
    private String historyElementId;
    private Text label;

    public String getHistoryElementId()
    {
        return historyElementId;
    }

    public void setHistoryElementId(String historyElementId)
    {
        this.historyElementId = historyElementId;
    }

    public Text getLabel()
    {
        return label;
    }

    public void setLabel(Text label)
    {
        this.label = label;
    }
}
