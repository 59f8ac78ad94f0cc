/*
 * Holds a user email address, the set of notification subscriptions for it and a LastUpdate
 * record. The set is kept by reference, so how duplicates collapse depends on the equals and
 * hashCode of NotificationSubscription and on the Set implementation the caller supplies.
 */
package selveria.cfmu.nop.iem;

import java.util.Set;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by EmailNotificationSubscriptionsMarshaller.
 */
public class EmailNotificationSubscriptions
{
    private String userEmailAddress;
    private Set<NotificationSubscription> subscriptions;
    private LastUpdate lastUpdate;

    public String getUserEmailAddress()
    {
        return userEmailAddress;
    }

    public void setUserEmailAddress(String userEmailAddress)
    {
        this.userEmailAddress = userEmailAddress;
    }

    public Set<NotificationSubscription> getSubscriptions()
    {
        return subscriptions;
    }

    public void setSubscriptions(Set<NotificationSubscription> subscriptions)
    {
        this.subscriptions = subscriptions;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }
}
