/*
 * Holds a MatchKind, an array of match strings and a comment. The setter keeps the caller's array
 * instance, which may be null or empty, and this class never applies kind to matches.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ErrorMatchMarshaller.
 */
public class ErrorMatch
{
    private MatchKind kind;
    private String[] matches;
    private String comment;

    public MatchKind getKind()
    {
        return kind;
    }

    public void setKind(MatchKind kind)
    {
        this.kind = kind;
    }

    public String[] getMatches()
    {
        return matches;
    }

    public void setMatches(String[] matches)
    {
        this.matches = matches;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }
}
