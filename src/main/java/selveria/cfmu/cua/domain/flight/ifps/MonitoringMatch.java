/*
 * Links a MonitoringAlert to an array of matched strings and a comment. All three are null until
 * set, and the array is kept by reference.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by MonitoringMatchMarshaller.
 */
public class MonitoringMatch
{
    private MonitoringAlert alert;
    /**
     * A null array and an empty array are different states here; nothing turns one into the other.
     */
    private String[] matches;
    private String comment;

    public MonitoringAlert getAlert()
    {
        return alert;
    }

    public void setAlert(MonitoringAlert alert)
    {
        this.alert = alert;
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
