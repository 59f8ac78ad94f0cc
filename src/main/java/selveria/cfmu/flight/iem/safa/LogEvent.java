/*
 * Abstract base shared by CountryLogEvent and MatchLogEvent, holding an id, source, type and
 * timestamp that both subclasses inherit. Subclasses add their own fields on top of these
 * accessors.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by LogEventMarshaller.
 */
public abstract class LogEvent
{
    private String id;
    private String source;
    private LogEventType type;
    private long timestamp;
    /**
     * True until setTimestamp is called. Before that getTimestamp returns 0, which callers must
     * not read as a set value.
     */
    private boolean timestampNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getSource()
    {
        return source;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    public LogEventType getType()
    {
        return type;
    }

    public void setType(LogEventType type)
    {
        this.type = type;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public boolean isTimestampNull()
    {
        return timestampNull;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
        timestampNull = false;
    }
}
