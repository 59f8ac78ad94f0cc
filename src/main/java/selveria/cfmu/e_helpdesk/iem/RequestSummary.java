/*
 * Flat record describing a request: identifier, submitter and delegator strings, optional slot
 * swap, slot improvement and force-in-regulation details, FlightKeys, regulation info and an array
 * of Regulation, enums for category, state and user types, and many primitive values. Each
 * primitive field (long times and ids, an int, booleans) is paired with a ...Null flag that starts
 * true and is cleared only by its own setter, so every boolean has three states: unset, true or
 * false. While a value is unset its getter returns the Java default (0 or false), so readers check
 * the matching isXNull method first.
 */
package selveria.cfmu.e_helpdesk.iem;

import selveria.cfmu.flight.iem.FlightKeys;

/**
 * Domain value, written and read by RequestSummaryMarshaller.
 */
public final class RequestSummary
{
    private String id;
    /**
     * A plain String; this class does not relate it to requestTypeCategory or to which detail
     * object is filled.
     */
    private String type;
    /**
     * Slot swap, slot improvement and force-in-regulation details are three separate nullable
     * fields, and nothing here requires exactly one of them to be set.
     */
    private SlotSwapDetails slotSwap;
    private SlotImprovementDetails slotImprovement;
    private ForceFlightInRegDetails forceFlightInReg;
    private FlightKeys flightKeys;
    private long eobdt;
    /**
     * Unset marker for eobdt; getEobdt returns 0 until setEobdt runs.
     */
    private boolean eobdtNull = true;
    private boolean tactical;
    /**
     * Together with tactical it forms a three-state value: true here means unknown, otherwise
     * tactical holds the real true or false.
     */
    private boolean tacticalNull = true;
    private RequestTypeCategory requestTypeCategory;
    private String rejectionMessage;
    private FlightRegulationInfo flightRegulationInfo;
    /**
     * Stored by reference; an empty array and null are different values and are kept as given.
     */
    private Regulation[] mostPenalizingRegulations;
    private RequestState currentState;
    private boolean generalInterest;
    private boolean generalInterestNull = true;
    /**
     * Request also has a submitter field, and no code here keeps the two equal.
     */
    private String submitter;
    private String submitterANU;
    private RequestUserType submitterType;
    private String delegatorANU;
    private RequestUserType delegatorType;
    private long submissionTime;
    private boolean submissionTimeNull = true;
    private long responseTime;
    /**
     * responseTime is also held by Response, and the two are not synchronised by this class.
     */
    private boolean responseTimeNull = true;
    /**
     * A long here, while OpLogEntry keeps its event id as a String; any conversion between them
     * happens outside this class.
     */
    private long lastUpdateEventId;
    private boolean lastUpdateEventIdNull = true;
    private long lastUpdateTimeStamp;
    private boolean lastUpdateTimeStampNull = true;
    private boolean locked;
    /**
     * locked, unable and autoResponded each need their own flag because false is also what an
     * unset boolean reads as.
     */
    private boolean lockedNull = true;
    private boolean unable;
    private boolean unableNull = true;
    private boolean autoResponded;
    private boolean autoRespondedNull = true;
    /**
     * Kept apart from locked; calling setLocked(false) leaves lockOwner unchanged.
     */
    private String lockOwner;
    private boolean containsInternalCFMUComment;
    private boolean containsInternalCFMUCommentNull = true;
    private int multipliedLocalAverageDelay;
    /**
     * An int, so 0 is a storable value; this flag is what separates a stored 0 from no value at
     * all.
     */
    private boolean multipliedLocalAverageDelayNull = true;
    private boolean criticality;
    private boolean criticalityNull = true;
    private boolean requestForDirectImprovement;
    private boolean requestForDirectImprovementNull = true;
    private boolean readyToDepart;
    private boolean readyToDepartNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public SlotSwapDetails getSlotSwap()
    {
        return slotSwap;
    }

    public void setSlotSwap(SlotSwapDetails slotSwap)
    {
        this.slotSwap = slotSwap;
    }

    public SlotImprovementDetails getSlotImprovement()
    {
        return slotImprovement;
    }

    public void setSlotImprovement(SlotImprovementDetails slotImprovement)
    {
        this.slotImprovement = slotImprovement;
    }

    public ForceFlightInRegDetails getForceFlightInReg()
    {
        return forceFlightInReg;
    }

    public void setForceFlightInReg(ForceFlightInRegDetails forceFlightInReg)
    {
        this.forceFlightInReg = forceFlightInReg;
    }

    public FlightKeys getFlightKeys()
    {
        return flightKeys;
    }

    public void setFlightKeys(FlightKeys flightKeys)
    {
        this.flightKeys = flightKeys;
    }

    public long getEobdt()
    {
        return eobdt;
    }

    public boolean isEobdtNull()
    {
        return eobdtNull;
    }

    public void setEobdt(long eobdt)
    {
        this.eobdt = eobdt;
        // Clearing the flag after storing means a call with 0 still marks eobdt as present.
        eobdtNull = false;
    }

    /**
     * Returns false while tacticalNull is true, which is the same result as an explicit false.
     */
    public boolean getTactical()
    {
        return tactical;
    }

    public boolean isTacticalNull()
    {
        // Boolean values are read through the getX methods and flags through isXNull; mixing the
        // two up returns the flag instead of the value.
        return tacticalNull;
    }

    public void setTactical(boolean tactical)
    {
        this.tactical = tactical;
        tacticalNull = false;
    }

    public RequestTypeCategory getRequestTypeCategory()
    {
        return requestTypeCategory;
    }

    public void setRequestTypeCategory(RequestTypeCategory requestTypeCategory)
    {
        this.requestTypeCategory = requestTypeCategory;
    }

    public String getRejectionMessage()
    {
        return rejectionMessage;
    }

    public void setRejectionMessage(String rejectionMessage)
    {
        this.rejectionMessage = rejectionMessage;
    }

    public FlightRegulationInfo getFlightRegulationInfo()
    {
        return flightRegulationInfo;
    }

    public void setFlightRegulationInfo(FlightRegulationInfo flightRegulationInfo)
    {
        this.flightRegulationInfo = flightRegulationInfo;
    }

    public Regulation[] getMostPenalizingRegulations()
    {
        return mostPenalizingRegulations;
    }

    public void setMostPenalizingRegulations(Regulation[] mostPenalizingRegulations)
    {
        // Assigns the array as given, so a null argument simply restores the absent state.
        this.mostPenalizingRegulations = mostPenalizingRegulations;
    }

    public RequestState getCurrentState()
    {
        return currentState;
    }

    public void setCurrentState(RequestState currentState)
    {
        this.currentState = currentState;
    }

    public boolean getGeneralInterest()
    {
        return generalInterest;
    }

    public boolean isGeneralInterestNull()
    {
        return generalInterestNull;
    }

    public void setGeneralInterest(boolean generalInterest)
    {
        this.generalInterest = generalInterest;
        generalInterestNull = false;
    }

    public String getSubmitter()
    {
        return submitter;
    }

    public void setSubmitter(String submitter)
    {
        this.submitter = submitter;
    }

    public String getSubmitterANU()
    {
        return submitterANU;
    }

    public void setSubmitterANU(String submitterANU)
    {
        this.submitterANU = submitterANU;
    }

    public RequestUserType getSubmitterType()
    {
        return submitterType;
    }

    public void setSubmitterType(RequestUserType submitterType)
    {
        this.submitterType = submitterType;
    }

    public String getDelegatorANU()
    {
        return delegatorANU;
    }

    public void setDelegatorANU(String delegatorANU)
    {
        this.delegatorANU = delegatorANU;
    }

    public RequestUserType getDelegatorType()
    {
        return delegatorType;
    }

    public void setDelegatorType(RequestUserType delegatorType)
    {
        this.delegatorType = delegatorType;
    }

    public long getSubmissionTime()
    {
        return submissionTime;
    }

    public boolean isSubmissionTimeNull()
    {
        return submissionTimeNull;
    }

    public void setSubmissionTime(long submissionTime)
    {
        this.submissionTime = submissionTime;
        submissionTimeNull = false;
    }

    public long getResponseTime()
    {
        return responseTime;
    }

    public boolean isResponseTimeNull()
    {
        return responseTimeNull;
    }

    public void setResponseTime(long responseTime)
    {
        this.responseTime = responseTime;
        responseTimeNull = false;
    }

    public long getLastUpdateEventId()
    {
        return lastUpdateEventId;
    }

    public boolean isLastUpdateEventIdNull()
    {
        return lastUpdateEventIdNull;
    }

    public void setLastUpdateEventId(long lastUpdateEventId)
    {
        this.lastUpdateEventId = lastUpdateEventId;
        lastUpdateEventIdNull = false;
    }

    public long getLastUpdateTimeStamp()
    {
        return lastUpdateTimeStamp;
    }

    public boolean isLastUpdateTimeStampNull()
    {
        return lastUpdateTimeStampNull;
    }

    public void setLastUpdateTimeStamp(long lastUpdateTimeStamp)
    {
        this.lastUpdateTimeStamp = lastUpdateTimeStamp;
        lastUpdateTimeStampNull = false;
    }

    public boolean getLocked()
    {
        return locked;
    }

    public boolean isLockedNull()
    {
        return lockedNull;
    }

    public void setLocked(boolean locked)
    {
        this.locked = locked;
        // Once set, lockedNull stays false; no method here returns the field to its unset state.
        lockedNull = false;
    }

    public boolean getUnable()
    {
        return unable;
    }

    public boolean isUnableNull()
    {
        return unableNull;
    }

    public void setUnable(boolean unable)
    {
        this.unable = unable;
        unableNull = false;
    }

    public boolean getAutoResponded()
    {
        return autoResponded;
    }

    public boolean isAutoRespondedNull()
    {
        return autoRespondedNull;
    }

    public void setAutoResponded(boolean autoResponded)
    {
        this.autoResponded = autoResponded;
        autoRespondedNull = false;
    }

    public String getLockOwner()
    {
        return lockOwner;
    }

    public void setLockOwner(String lockOwner)
    {
        this.lockOwner = lockOwner;
    }

    public boolean getContainsInternalCFMUComment()
    {
        return containsInternalCFMUComment;
    }

    public boolean isContainsInternalCFMUCommentNull()
    {
        return containsInternalCFMUCommentNull;
    }

    public void setContainsInternalCFMUComment(boolean containsInternalCFMUComment)
    {
        this.containsInternalCFMUComment = containsInternalCFMUComment;
        containsInternalCFMUCommentNull = false;
    }

    public int getMultipliedLocalAverageDelay()
    {
        return multipliedLocalAverageDelay;
    }

    public boolean isMultipliedLocalAverageDelayNull()
    {
        return multipliedLocalAverageDelayNull;
    }

    public void setMultipliedLocalAverageDelay(int multipliedLocalAverageDelay)
    {
        this.multipliedLocalAverageDelay = multipliedLocalAverageDelay;
        // Any int is accepted, negative values included; no range check is made here.
        multipliedLocalAverageDelayNull = false;
    }

    public boolean getCriticality()
    {
        return criticality;
    }

    public boolean isCriticalityNull()
    {
        return criticalityNull;
    }

    public void setCriticality(boolean criticality)
    {
        this.criticality = criticality;
        criticalityNull = false;
    }

    public boolean getRequestForDirectImprovement()
    {
        return requestForDirectImprovement;
    }

    public boolean isRequestForDirectImprovementNull()
    {
        return requestForDirectImprovementNull;
    }

    public void setRequestForDirectImprovement(boolean requestForDirectImprovement)
    {
        this.requestForDirectImprovement = requestForDirectImprovement;
        requestForDirectImprovementNull = false;
    }

    public boolean getReadyToDepart()
    {
        return readyToDepart;
    }

    public boolean isReadyToDepartNull()
    {
        return readyToDepartNull;
    }

    public void setReadyToDepart(boolean readyToDepart)
    {
        this.readyToDepart = readyToDepart;
        // Same flag pattern as every other primitive setter in the class.
        readyToDepartNull = false;
    }
}
