package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by InternalLinkMarshaller.
 */
public final class InternalLink extends Link
{
    private String fileResource;

    public String getFileResource()
    {
        return fileResource;
    }

    public void setFileResource(String fileResource)
    {
        this.fileResource = fileResource;
    }
}
