/*
 * Describes one notification subscription: a topic, a subtopic kept as a free string rather than a
 * typed value, a map from schedule to flag, and an optional filter. The subtopic is not checked
 * against the topic, and the map and filter are held by reference.
 */
package selveria.cfmu.nop.iem;

import java.util.Map;

/**
 * Domain value, written and read by NotificationSubscriptionMarshaller.
 */
public class NotificationSubscription
{
    private NOPLogEventTopic topic;
    private String subtopic;
    /**
     * A Boolean value may be true, false or null, and this class treats all three alike by simply
     * storing them.
     */
    private Map<NotificationSchedule, Boolean> notificationSchedules;
    /**
     * Typed as the abstract NotificationFilter, so any subclass such as
     * NotificationFilter_NET_EVENT can be stored here.
     */
    private NotificationFilter filter;

    public NOPLogEventTopic getTopic()
    {
        return topic;
    }

    public void setTopic(NOPLogEventTopic topic)
    {
        this.topic = topic;
    }

    public String getSubtopic()
    {
        return subtopic;
    }

    public void setSubtopic(String subtopic)
    {
        this.subtopic = subtopic;
    }

    public Map<NotificationSchedule, Boolean> getNotificationSchedules()
    {
        return notificationSchedules;
    }

    public void setNotificationSchedules(Map<NotificationSchedule, Boolean> notificationSchedules)
    {
        this.notificationSchedules = notificationSchedules;
    }

    public NotificationFilter getFilter()
    {
        return filter;
    }

    public void setFilter(NotificationFilter filter)
    {
        this.filter = filter;
    }
}
