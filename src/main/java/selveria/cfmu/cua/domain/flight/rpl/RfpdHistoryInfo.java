/*
 * Records one history entry as an event type, a creation time, an operator and detail text. All
 * four are plain references that stay null until set. eventType is free text rather than an enum,
 * so no value is rejected.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by RfpdHistoryInfoMarshaller.
 */
public class RfpdHistoryInfo
{
    private String eventType;
    private DateTime creationTime;
    private String operator;
    private String detail;

    public String getEventType()
    {
        return eventType;
    }

    public void setEventType(String eventType)
    {
        this.eventType = eventType;
    }

    public DateTime getCreationTime()
    {
        return creationTime;
    }

    public void setCreationTime(DateTime creationTime)
    {
        this.creationTime = creationTime;
    }

    public String getOperator()
    {
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }

    public String getDetail()
    {
        return detail;
    }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }
}
