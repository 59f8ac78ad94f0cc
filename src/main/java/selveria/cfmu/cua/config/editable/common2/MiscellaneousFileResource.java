package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousFileResourceMarshaller.
 */
public final class MiscellaneousFileResource extends MiscellaneousItem
{
    private String path;

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }
}
