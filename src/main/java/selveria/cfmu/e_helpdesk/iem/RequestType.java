/*
 * Leaf variant of RequestTypeNode that adds an info text and an info level enum to the inherited
 * id, name and hidden flag; both new fields are plain references that may be null.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by RequestTypeMarshaller.
 */
public final class RequestType extends RequestTypeNode
{
    private String infoText;
    private RequestTypeInfoLevel infoLevel;

    public String getInfoText()
    {
        return infoText;
    }

    public void setInfoText(String infoText)
    {
        this.infoText = infoText;
    }

    public RequestTypeInfoLevel getInfoLevel()
    {
        return infoLevel;
    }

    public void setInfoLevel(RequestTypeInfoLevel infoLevel)
    {
        this.infoLevel = infoLevel;
    }
}
