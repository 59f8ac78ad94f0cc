/*
 * A component holding a size as an int with a null marker. Until setSize runs, getSize returns 0
 * and isSizeNull returns true.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by HistoryElementMarshaller.
 */
public class HistoryElement extends AbstractComponent
{
    private int size;
    private boolean sizeNull = true;

    public int getSize()
    {
        return size;
    }

    public boolean isSizeNull()
    {
        return sizeNull;
    }

    public void setSize(int size)
    {
        this.size = size;
        sizeNull = false;
    }
}
