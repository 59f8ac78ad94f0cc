/*
 * Holds a country's id, LastUpdate, name, codes and an optional overflight switch, plus four
 * separate recipient arrays for alert, warning, priority warning and information messages. The
 * overflight value carries a flag that stays true until setOverFlightRelevant runs, so a false
 * from the getter means nothing until that flag is false. Every other field is a reference that is
 * null until set, and arrays are kept as the very instances passed in. The four recipient arrays
 * are independent: one entry may appear in several of them, and none is derived from another.
 */
package selveria.cfmu.flight.iem.safa;

import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by CountryMarshaller.
 */
public class Country
{
    private String id;
    private LastUpdate lastUpdate;
    private String name;
    private String[] codes;
    /**
     * Follows the same three-state rule as AlarmSummary's switches: unset, set to false, or set to
     * true.
     */
    private boolean overFlightRelevant;
    private boolean overFlightRelevantNull = true;
    /**
     * No setter here merges arrays, so filling alertRecipients leaves the other three recipient
     * arrays null.
     */
    private String[] alertRecipients;
    private String[] warningRecipients;
    private String[] priorityWarningRecipients;
    private String[] informationRecipients;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String[] getCodes()
    {
        return codes;
    }

    public void setCodes(String[] codes)
    {
        this.codes = codes;
    }

    public boolean getOverFlightRelevant()
    {
        return overFlightRelevant;
    }

    public boolean isOverFlightRelevantNull()
    {
        return overFlightRelevantNull;
    }

    public void setOverFlightRelevant(boolean overFlightRelevant)
    {
        this.overFlightRelevant = overFlightRelevant;
        overFlightRelevantNull = false;
    }

    public String[] getAlertRecipients()
    {
        return alertRecipients;
    }

    public void setAlertRecipients(String[] alertRecipients)
    {
        this.alertRecipients = alertRecipients;
    }

    public String[] getWarningRecipients()
    {
        return warningRecipients;
    }

    public void setWarningRecipients(String[] warningRecipients)
    {
        this.warningRecipients = warningRecipients;
    }

    public String[] getPriorityWarningRecipients()
    {
        return priorityWarningRecipients;
    }

    public void setPriorityWarningRecipients(String[] priorityWarningRecipients)
    {
        this.priorityWarningRecipients = priorityWarningRecipients;
    }

    public String[] getInformationRecipients()
    {
        return informationRecipients;
    }

    public void setInformationRecipients(String[] informationRecipients)
    {
        this.informationRecipients = informationRecipients;
    }
}
