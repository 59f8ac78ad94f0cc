/*
 * Wraps an EHRequest with its surrounding data: request type, originator name and EHUserDetails,
 * creation and last-modification stamps, lock details, an array of EHRequestLog entries,
 * EHRequestFlightInfo and an avgDelayThreshold. avgDelayThreshold uses the int-plus-flag pattern:
 * its flag starts true and only setAvgDelayThreshold clears it. A 0 from getAvgDelayThreshold() is
 * meaningful only when isAvgDelayThresholdNull() is false. All other members are references, null
 * until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by EHRequestInfoMarshaller.
 */
public class EHRequestInfo
{
    private EHRequest ehRequest;
    private EHRequestType requestType;
    private String originator;
    /**
     * originator and originatorDetails are set separately, and nothing here keeps the String in
     * step with the EHUserDetails.
     */
    private EHUserDetails originatorDetails;
    private DateAndHms creationTime;
    private DateAndHms lastModificationTime;
    private EHLockDetails lockDetails;
    /**
     * The array is stored and returned by reference, so later readers see any edits made to its
     * elements after setEhRequestLogs. Null and an empty array stay distinct.
     */
    private EHRequestLog[] ehRequestLogs;
    private EHRequestFlightInfo flightInfo;
    private int avgDelayThreshold;
    private boolean avgDelayThresholdNull = true;

    public EHRequest getEhRequest()
    {
        return ehRequest;
    }

    public void setEhRequest(EHRequest ehRequest)
    {
        this.ehRequest = ehRequest;
    }

    public EHRequestType getRequestType()
    {
        return requestType;
    }

    public void setRequestType(EHRequestType requestType)
    {
        this.requestType = requestType;
    }

    public String getOriginator()
    {
        return originator;
    }

    public void setOriginator(String originator)
    {
        this.originator = originator;
    }

    public EHUserDetails getOriginatorDetails()
    {
        return originatorDetails;
    }

    public void setOriginatorDetails(EHUserDetails originatorDetails)
    {
        this.originatorDetails = originatorDetails;
    }

    public DateAndHms getCreationTime()
    {
        return creationTime;
    }

    public void setCreationTime(DateAndHms creationTime)
    {
        this.creationTime = creationTime;
    }

    public DateAndHms getLastModificationTime()
    {
        return lastModificationTime;
    }

    public void setLastModificationTime(DateAndHms lastModificationTime)
    {
        this.lastModificationTime = lastModificationTime;
    }

    public EHLockDetails getLockDetails()
    {
        return lockDetails;
    }

    public void setLockDetails(EHLockDetails lockDetails)
    {
        this.lockDetails = lockDetails;
    }

    public EHRequestLog[] getEhRequestLogs()
    {
        return ehRequestLogs;
    }

    public void setEhRequestLogs(EHRequestLog[] ehRequestLogs)
    {
        this.ehRequestLogs = ehRequestLogs;
    }

    public EHRequestFlightInfo getFlightInfo()
    {
        return flightInfo;
    }

    public void setFlightInfo(EHRequestFlightInfo flightInfo)
    {
        this.flightInfo = flightInfo;
    }

    public int getAvgDelayThreshold()
    {
        return avgDelayThreshold;
    }

    public boolean isAvgDelayThresholdNull()
    {
        return avgDelayThresholdNull;
    }

    public void setAvgDelayThreshold(int avgDelayThreshold)
    {
        this.avgDelayThreshold = avgDelayThreshold;
        // Once cleared, avgDelayThreshold cannot be marked absent again. For example,
        // setAvgDelayThreshold(0) leaves the getter at 0 but flips isAvgDelayThresholdNull() to
        // false.
        avgDelayThresholdNull = false;
    }
}
