/*
 * A NotificationFilter for network events that carries two acceptance sets: event type names as
 * strings and specific event bodies. It does no matching itself, and each set is stored and
 * returned as the same reference, so changes through a getter's result show in the filter.
 */
package selveria.cfmu.nop.iem;

import java.util.Set;

/**
 * Domain value, written and read by NotificationFilter_NET_EVENTMarshaller.
 */
public class NotificationFilter_NET_EVENT extends NotificationFilter
{
    private Set<String> acceptedEventTypeNames;
    private Set<NOPLogEventBody_NET_EVENT> acceptedEvents;

    public Set<String> getAcceptedEventTypeNames()
    {
        return acceptedEventTypeNames;
    }

    public void setAcceptedEventTypeNames(Set<String> acceptedEventTypeNames)
    {
        this.acceptedEventTypeNames = acceptedEventTypeNames;
    }

    public Set<NOPLogEventBody_NET_EVENT> getAcceptedEvents()
    {
        return acceptedEvents;
    }

    public void setAcceptedEvents(Set<NOPLogEventBody_NET_EVENT> acceptedEvents)
    {
        this.acceptedEvents = acceptedEvents;
    }
}
