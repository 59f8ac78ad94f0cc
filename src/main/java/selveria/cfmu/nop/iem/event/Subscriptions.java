/*
 * Records one subscription profile: a last-update marker, a list of e-mail addresses, two sets of
 * daily event subscriptions and four boolean report flags. Each boolean has a matching ...Null
 * flag that starts true and is cleared only by its setter, so callers can tell an unset flag from
 * an explicit false. Nothing sets a flag back to absent. Collections are stored and returned by
 * reference, not copied.
 */
package selveria.cfmu.nop.iem.event;

import java.util.List;
import java.util.Set;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by SubscriptionsMarshaller.
 */
public final class Subscriptions
{
    /**
     * Kept as an opaque value that this class never reads or updates itself, so it changes only
     * through setLastUpdate.
     */
    private LastUpdate lastUpdate;
    /**
     * A List keeps the order and any repeats the caller supplies. Null means no list was set,
     * which is different from an empty list.
     */
    private List<String> userEMailAddress;
    /**
     * The two sets are independent, one keyed by event type and one by individual event summary,
     * and neither limits the other.
     */
    private Set<EventType> dailyEventTypesSubscriptions;
    private Set<EventSummary> dailyEventSubscriptions;
    /**
     * Worked case: on a new instance getDailyDuplicateDetectionSubscription() returns false and
     * isDailyDuplicateDetectionSubscriptionNull() returns true. After
     * setDailyDuplicateDetectionSubscription(false) the getter still returns false but the Null
     * check now returns false, so the getter alone cannot tell unset from false.
     */
    private boolean dailyDuplicateDetectionSubscription;
    private boolean dailyDuplicateDetectionSubscriptionNull = true;
    private boolean dailyImportErrorSubscription;
    private boolean dailyImportErrorSubscriptionNull = true;
    private boolean monthlyReportSubscription;
    private boolean monthlyReportSubscriptionNull = true;
    private boolean nextAiracReportSubscription;
    private boolean nextAiracReportSubscriptionNull = true;

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public List<String> getUserEMailAddress()
    {
        return userEMailAddress;
    }

    public void setUserEMailAddress(List<String> userEMailAddress)
    {
        this.userEMailAddress = userEMailAddress;
    }

    public Set<EventType> getDailyEventTypesSubscriptions()
    {
        return dailyEventTypesSubscriptions;
    }

    public void setDailyEventTypesSubscriptions(Set<EventType> dailyEventTypesSubscriptions)
    {
        this.dailyEventTypesSubscriptions = dailyEventTypesSubscriptions;
    }

    public Set<EventSummary> getDailyEventSubscriptions()
    {
        return dailyEventSubscriptions;
    }

    public void setDailyEventSubscriptions(Set<EventSummary> dailyEventSubscriptions)
    {
        this.dailyEventSubscriptions = dailyEventSubscriptions;
    }

    public boolean getDailyDuplicateDetectionSubscription()
    {
        return dailyDuplicateDetectionSubscription;
    }

    public boolean isDailyDuplicateDetectionSubscriptionNull()
    {
        return dailyDuplicateDetectionSubscriptionNull;
    }

    /**
     * Clears the absent marker on every call, whatever the value, so one call leaves the flag
     * present for the rest of the object's life.
     */
    public void setDailyDuplicateDetectionSubscription(boolean dailyDuplicateDetectionSubscription)
    {
        this.dailyDuplicateDetectionSubscription = dailyDuplicateDetectionSubscription;
        dailyDuplicateDetectionSubscriptionNull = false;
    }

    public boolean getDailyImportErrorSubscription()
    {
        return dailyImportErrorSubscription;
    }

    public boolean isDailyImportErrorSubscriptionNull()
    {
        return dailyImportErrorSubscriptionNull;
    }

    public void setDailyImportErrorSubscription(boolean dailyImportErrorSubscription)
    {
        this.dailyImportErrorSubscription = dailyImportErrorSubscription;
        dailyImportErrorSubscriptionNull = false;
    }

    public boolean getMonthlyReportSubscription()
    {
        return monthlyReportSubscription;
    }

    public boolean isMonthlyReportSubscriptionNull()
    {
        return monthlyReportSubscriptionNull;
    }

    public void setMonthlyReportSubscription(boolean monthlyReportSubscription)
    {
        this.monthlyReportSubscription = monthlyReportSubscription;
        monthlyReportSubscriptionNull = false;
    }

    public boolean getNextAiracReportSubscription()
    {
        return nextAiracReportSubscription;
    }

    public boolean isNextAiracReportSubscriptionNull()
    {
        return nextAiracReportSubscriptionNull;
    }

    public void setNextAiracReportSubscription(boolean nextAiracReportSubscription)
    {
        this.nextAiracReportSubscription = nextAiracReportSubscription;
        nextAiracReportSubscriptionNull = false;
    }
}
