/*
 * Summary of one rule version: id, name, regulation id and submitter strings, a RuleType and a
 * RuleState, a LastUpdate, and primitives for version, start and end time, enabled, latest,
 * inclusive and request type count. Each primitive has a ...Null flag that starts true and is
 * cleared only by its setter, so the isXNull method must be consulted before the value is read.
 */
package selveria.cfmu.e_helpdesk.iem;

import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by RuleSummaryMarshaller.
 */
public final class RuleSummary
{
    private String id;
    private RuleType type;
    private long version;
    /**
     * version is a long, as are Request.ruleVersion and OpLogEntry.ruleVersion, so these can be
     * compared directly once all their flags are false.
     */
    private boolean versionNull = true;
    private String name;
    private String regulationId;
    private long startTime;
    private boolean startTimeNull = true;
    private long endTime;
    /**
     * startTime and endTime are independent; no check here that endTime follows startTime or that
     * both are set.
     */
    private boolean endTimeNull = true;
    private boolean enabled;
    /**
     * enabled, latest and inclusive are three-state: the flag true means unknown, otherwise the
     * boolean holds the value.
     */
    private boolean enabledNull = true;
    private RuleState state;
    private boolean latest;
    private boolean latestNull = true;
    private boolean inclusive;
    private boolean inclusiveNull = true;
    /**
     * A short, so the largest storable count is 32767; a caller holding an int must cast, and the
     * cast wraps larger values, for example 40000 becomes -25536.
     */
    private short requestTypeCount;
    private boolean requestTypeCountNull = true;
    private LastUpdate lastUpdate;
    /**
     * Rule-level submitter kept separately from the submitters on Request and RequestSummary.
     */
    private String submitter;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public RuleType getType()
    {
        return type;
    }

    public void setType(RuleType type)
    {
        this.type = type;
    }

    public long getVersion()
    {
        return version;
    }

    public boolean isVersionNull()
    {
        return versionNull;
    }

    public void setVersion(long version)
    {
        this.version = version;
        versionNull = false;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public boolean isStartTimeNull()
    {
        return startTimeNull;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
        startTimeNull = false;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public boolean isEndTimeNull()
    {
        return endTimeNull;
    }

    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
        endTimeNull = false;
    }

    public boolean getEnabled()
    {
        return enabled;
    }

    public boolean isEnabledNull()
    {
        return enabledNull;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        enabledNull = false;
    }

    public RuleState getState()
    {
        return state;
    }

    public void setState(RuleState state)
    {
        this.state = state;
    }

    public boolean getLatest()
    {
        return latest;
    }

    public boolean isLatestNull()
    {
        return latestNull;
    }

    public void setLatest(boolean latest)
    {
        this.latest = latest;
        latestNull = false;
    }

    public boolean getInclusive()
    {
        return inclusive;
    }

    public boolean isInclusiveNull()
    {
        return inclusiveNull;
    }

    public void setInclusive(boolean inclusive)
    {
        this.inclusive = inclusive;
        inclusiveNull = false;
    }

    public short getRequestTypeCount()
    {
        return requestTypeCount;
    }

    public boolean isRequestTypeCountNull()
    {
        return requestTypeCountNull;
    }

    public void setRequestTypeCount(short requestTypeCount)
    {
        this.requestTypeCount = requestTypeCount;
        // The flag is cleared even for a count of 0, so an empty rule is distinct from one whose
        // count was never given.
        requestTypeCountNull = false;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public String getSubmitter()
    {
        return submitter;
    }

    public void setSubmitter(String submitter)
    {
        this.submitter = submitter;
    }
}
