/*
 * Pairs an IfpsIdKind with an identifier string. The two start null, are set separately, and are
 * never checked against each other.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by FplIdentifierMarshaller.
 */
public class FplIdentifier
{
    private IfpsIdKind kind;
    private String identifier;

    public IfpsIdKind getKind()
    {
        return kind;
    }

    public void setKind(IfpsIdKind kind)
    {
        this.kind = kind;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }
}
