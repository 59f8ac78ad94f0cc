/*
 * Link variant carrying a target string and two optional booleans. Each boolean has a companion
 * flag that starts true and is cleared only by its setter, and no method sets it back once
 * cleared.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by ExternalLinkMarshaller.
 */
public final class ExternalLink extends Link
{
    /**
     * Stored as given; no parsing or validation happens here.
     */
    private String uri;
    private boolean redirectExternal;
    private boolean redirectExternalNull = true;
    private boolean symbolic;
    private boolean symbolicNull = true;

    public String getUri()
    {
        return uri;
    }

    public void setUri(String uri)
    {
        this.uri = uri;
    }

    /**
     * Also returns false when never set, so read isRedirectExternalNull() first.
     */
    public boolean getRedirectExternal()
    {
        return redirectExternal;
    }

    public boolean isRedirectExternalNull()
    {
        return redirectExternalNull;
    }

    public void setRedirectExternal(boolean redirectExternal)
    {
        this.redirectExternal = redirectExternal;
        redirectExternalNull = false;
    }

    public boolean getSymbolic()
    {
        return symbolic;
    }

    public boolean isSymbolicNull()
    {
        return symbolicNull;
    }

    public void setSymbolic(boolean symbolic)
    {
        this.symbolic = symbolic;
        symbolicNull = false;
    }
}
