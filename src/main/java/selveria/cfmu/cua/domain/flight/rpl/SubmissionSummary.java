/*
 * Collects flags, counts and sequence numbers as primitives in one mutable bean. It also holds, as
 * references, an acknowledgement, format, aoro, two timestamps, serial number, year, key, season,
 * source, status, type and doIdentification. Five primitive fields (isAdditionalInfo, isLocked,
 * numberOfRpls, referredSequence, sequenceNumber) each carry a companion flag that starts true and
 * is cleared by the setter, because a primitive cannot hold null. Reference fields default to
 * null. No method relates the fields to one another, so nothing keeps key, season or status
 * consistent with the rest.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by SubmissionSummaryMarshaller.
 */
public class SubmissionSummary
{
    private boolean isAdditionalInfo;
    /**
     * The flag keeps the is prefix of its value, so the accessors become getIsAdditionalInfo and
     * isIsAdditionalInfoNull rather than the usual isX form.
     */
    private boolean isAdditionalInfoNull = true;
    private RplAck acknowledge;
    private boolean isLocked;
    private boolean isLockedNull = true;
    private int numberOfRpls;
    private boolean numberOfRplsNull = true;
    private int referredSequence;
    /**
     * referredSequence and sequenceNumber are independent ints; no check compares them or rejects
     * negatives, so each is stored exactly as given.
     */
    private boolean referredSequenceNull = true;
    private int sequenceNumber;
    private boolean sequenceNumberNull = true;
    private RplFormat rplFormat;
    private String aoro;
    private DateTime loadTimeStamp;
    private DateTime modificationTimeStamp;
    private String serialNumber;
    /**
     * Held as a String rather than a number, so text such as a value with a leading zero, or one
     * that is not numeric, is kept exactly as set.
     */
    private String year;
    /**
     * The SubmissionKey is held by reference, so a SubmissionProcessParameters object may point at
     * the very same key instance.
     */
    private SubmissionKey key;
    private SubmissionSeason season;
    private SubmissionSource source;
    private SubmissionStatus status;
    /**
     * Typed as the SubmissionType enum, unlike the int type held by SubmissionProcessParameters.
     */
    private SubmissionType type;
    private String doIdentification;

    public boolean getIsAdditionalInfo()
    {
        // Returns false both when it is unset and when false was set; check isIsAdditionalInfoNull
        // first.
        return isAdditionalInfo;
    }

    public boolean isIsAdditionalInfoNull()
    {
        return isAdditionalInfoNull;
    }

    public void setIsAdditionalInfo(boolean isAdditionalInfo)
    {
        this.isAdditionalInfo = isAdditionalInfo;
        isAdditionalInfoNull = false;
    }

    public RplAck getAcknowledge()
    {
        return acknowledge;
    }

    public void setAcknowledge(RplAck acknowledge)
    {
        this.acknowledge = acknowledge;
    }

    public boolean getIsLocked()
    {
        return isLocked;
    }

    public boolean isIsLockedNull()
    {
        return isLockedNull;
    }

    public void setIsLocked(boolean isLocked)
    {
        this.isLocked = isLocked;
        isLockedNull = false;
    }

    public int getNumberOfRpls()
    {
        return numberOfRpls;
    }

    public boolean isNumberOfRplsNull()
    {
        return numberOfRplsNull;
    }

    public void setNumberOfRpls(int numberOfRpls)
    {
        // Storing a count marks it present even when it is 0. After setNumberOfRpls(0),
        // getNumberOfRpls() is 0 and isNumberOfRplsNull() is false, while a new instance gives 0
        // and true.
        this.numberOfRpls = numberOfRpls;
        numberOfRplsNull = false;
    }

    public int getReferredSequence()
    {
        return referredSequence;
    }

    public boolean isReferredSequenceNull()
    {
        return referredSequenceNull;
    }

    public void setReferredSequence(int referredSequence)
    {
        this.referredSequence = referredSequence;
        referredSequenceNull = false;
    }

    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public boolean isSequenceNumberNull()
    {
        return sequenceNumberNull;
    }

    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        sequenceNumberNull = false;
    }

    public RplFormat getRplFormat()
    {
        return rplFormat;
    }

    public void setRplFormat(RplFormat rplFormat)
    {
        this.rplFormat = rplFormat;
    }

    public String getAoro()
    {
        return aoro;
    }

    public void setAoro(String aoro)
    {
        this.aoro = aoro;
    }

    public DateTime getLoadTimeStamp()
    {
        return loadTimeStamp;
    }

    public void setLoadTimeStamp(DateTime loadTimeStamp)
    {
        this.loadTimeStamp = loadTimeStamp;
    }

    public DateTime getModificationTimeStamp()
    {
        return modificationTimeStamp;
    }

    public void setModificationTimeStamp(DateTime modificationTimeStamp)
    {
        this.modificationTimeStamp = modificationTimeStamp;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public String getYear()
    {
        return year;
    }

    public void setYear(String year)
    {
        this.year = year;
    }

    public SubmissionKey getKey()
    {
        return key;
    }

    public void setKey(SubmissionKey key)
    {
        this.key = key;
    }

    public SubmissionSeason getSeason()
    {
        return season;
    }

    public void setSeason(SubmissionSeason season)
    {
        this.season = season;
    }

    public SubmissionSource getSource()
    {
        return source;
    }

    public void setSource(SubmissionSource source)
    {
        this.source = source;
    }

    public SubmissionStatus getStatus()
    {
        return status;
    }

    public void setStatus(SubmissionStatus status)
    {
        this.status = status;
    }

    public SubmissionType getType()
    {
        return type;
    }

    public void setType(SubmissionType type)
    {
        this.type = type;
    }

    public String getDoIdentification()
    {
        return doIdentification;
    }

    public void setDoIdentification(String doIdentification)
    {
        this.doIdentification = doIdentification;
    }
}
