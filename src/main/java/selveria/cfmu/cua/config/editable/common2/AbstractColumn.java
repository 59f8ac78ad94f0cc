/*
 * Holds the settings shared by every table column, namely a hidden flag and a header text. The
 * hidden flag keeps a separate null marker, so an unset value is told apart from false.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by AbstractColumnMarshaller.
 */
public abstract class AbstractColumn extends Item
{
    private boolean hidden;
    /**
     * Starts true and is cleared only by setHidden. getHidden returns false while the flag is
     * unset, so check isHiddenNull first.
     */
    private boolean hiddenNull = true;
    private Text header;

    public boolean getHidden()
    {
        return hidden;
    }

    public boolean isHiddenNull()
    {
        return hiddenNull;
    }

    public void setHidden(boolean hidden)
    {
        this.hidden = hidden;
        hiddenNull = false;
    }

    public Text getHeader()
    {
        return header;
    }

    public void setHeader(Text header)
    {
        this.header = header;
    }
}
