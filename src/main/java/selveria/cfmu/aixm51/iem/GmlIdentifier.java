/*
 * Pairs a code space from GmlIdentifierCodeSpace with an identifier string; both start null and
 * are set independently, with no checks.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by GmlIdentifierMarshaller.
 */
public class GmlIdentifier
{
    private GmlIdentifierCodeSpace codeSpace;
    private String id;

    public GmlIdentifierCodeSpace getCodeSpace()
    {
        return codeSpace;
    }

    public void setCodeSpace(GmlIdentifierCodeSpace codeSpace)
    {
        this.codeSpace = codeSpace;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
