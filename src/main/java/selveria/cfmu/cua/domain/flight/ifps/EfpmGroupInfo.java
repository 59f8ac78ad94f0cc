/*
 * Groups an integer duration, a QueryOriginator and four strings: aircId, adep, ades and groupId.
 * Only duration is primitive, so it alone carries a Null flag. The strings and the originator stay
 * null until their setters run, and no field is validated or normalised.
 */
package selveria.cfmu.cua.domain.flight.ifps;

import selveria.cfmu.cua.domain.flight.shared.QueryOriginator;

/**
 * Domain value, written and read by EfpmGroupInfoMarshaller.
 */
public class EfpmGroupInfo
{
    private int duration;
    /**
     * True from construction until setDuration runs, and getDuration returns 0 meanwhile. Only
     * this flag tells a duration really set to 0 apart from one never set.
     */
    private boolean durationNull = true;
    private QueryOriginator queryOriginator;
    private String aircId;
    private String adep;
    private String ades;
    private String groupId;

    public int getDuration()
    {
        return duration;
    }

    public boolean isDurationNull()
    {
        return durationNull;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
        durationNull = false;
    }

    public QueryOriginator getQueryOriginator()
    {
        return queryOriginator;
    }

    public void setQueryOriginator(QueryOriginator queryOriginator)
    {
        this.queryOriginator = queryOriginator;
    }

    public String getAircId()
    {
        return aircId;
    }

    public void setAircId(String aircId)
    {
        this.aircId = aircId;
    }

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }
}
