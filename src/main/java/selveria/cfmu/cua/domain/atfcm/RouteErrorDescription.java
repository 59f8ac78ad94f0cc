/*
 * Groups route error texts at three levels: a flat list of strings and two lists of
 * DescriptionArray, one named for firs and one for blocks. The arrays are held and returned as
 * given. So null, empty and filled arrays stay distinct, and edits to a returned array change this
 * object.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RouteErrorDescriptionMarshaller.
 */
public class RouteErrorDescription
{
    private String[] errorDescriptions;
    private DescriptionArray[] firErrorDescriptions;
    private DescriptionArray[] blockErrorDescriptions;

    public String[] getErrorDescriptions()
    {
        return errorDescriptions;
    }

    public void setErrorDescriptions(String[] errorDescriptions)
    {
        this.errorDescriptions = errorDescriptions;
    }

    public DescriptionArray[] getFirErrorDescriptions()
    {
        return firErrorDescriptions;
    }

    public void setFirErrorDescriptions(DescriptionArray[] firErrorDescriptions)
    {
        this.firErrorDescriptions = firErrorDescriptions;
    }

    public DescriptionArray[] getBlockErrorDescriptions()
    {
        return blockErrorDescriptions;
    }

    public void setBlockErrorDescriptions(DescriptionArray[] blockErrorDescriptions)
    {
        this.blockErrorDescriptions = blockErrorDescriptions;
    }
}
