/*
 * Base for bus messages, holding an id, a topic, an optional timestamp and an originator that each
 * subclass inherits alongside its payload.
 */
package selveria.cfmu.ps.iem;

/**
 * Domain value, written and read by ESBMessageMarshaller.
 */
public abstract class ESBMessage
{
    private String id;
    private ESBTopic topic;
    private long timestamp;
    /**
     * True until setTimestamp runs; getTimestamp returns 0 while it is true, so a 0 timestamp is
     * only real when this flag is false.
     */
    private boolean timestampNull = true;
    private ESBPublisher originator;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public ESBTopic getTopic()
    {
        return topic;
    }

    public void setTopic(ESBTopic topic)
    {
        this.topic = topic;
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

    public ESBPublisher getOriginator()
    {
        return originator;
    }

    public void setOriginator(ESBPublisher originator)
    {
        this.originator = originator;
    }
}
