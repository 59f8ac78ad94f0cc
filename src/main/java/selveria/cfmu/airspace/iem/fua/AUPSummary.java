/*
 * Summary of one AUP: ids, chain date, AMC id, type, state, publication time, validity period,
 * remark, note and last update. Each of its five primitive fields, the chain date, the publication
 * time and the nilAUP, expandedAUP and isP3 booleans, has a companion flag. That flag starts true
 * and is cleared by the field's setter, so absence can be told from 0 or false.
 */
package selveria.cfmu.airspace.iem.fua;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by AUPSummaryMarshaller.
 */
public class AUPSummary
{
    private String id;
    private String originatingAupId;
    private long chainDate;
    /**
     * True until setChainDate runs, and getChainDate returns 0 meanwhile. Callers must check
     * isChainDateNull to tell an unset date from a zero one.
     */
    private boolean chainDateNull = true;
    private String amcId;
    private AUPType aupType;
    private long publicationTime;
    /**
     * Follows the same pattern for publicationTime: only setPublicationTime clears it, and no
     * method marks the time unset again.
     */
    private boolean publicationTimeNull = true;
    private DateTimePeriod validityPeriod;
    private AUPState aupState;
    private boolean nilAUP;
    /**
     * An unset boolean reads as false. A fresh summary gives getNilAUP() false and isNilAUPNull()
     * true, while after setNilAUP(false) the getter is still false but the flag reads false.
     */
    private boolean nilAUPNull = true;
    private String remark;
    private String note;
    private boolean expandedAUP;
    private boolean expandedAUPNull = true;
    private LastUpdate lastUpdate;
    /**
     * Because the field is named isP3, its getter is getIsP3 and its flag test is isIsP3Null.
     */
    private boolean isP3;
    private boolean isP3Null = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getOriginatingAupId()
    {
        return originatingAupId;
    }

    public void setOriginatingAupId(String originatingAupId)
    {
        this.originatingAupId = originatingAupId;
    }

    public long getChainDate()
    {
        return chainDate;
    }

    public boolean isChainDateNull()
    {
        return chainDateNull;
    }

    public void setChainDate(long chainDate)
    {
        this.chainDate = chainDate;
        chainDateNull = false;
    }

    public String getAmcId()
    {
        return amcId;
    }

    public void setAmcId(String amcId)
    {
        this.amcId = amcId;
    }

    public AUPType getAupType()
    {
        return aupType;
    }

    public void setAupType(AUPType aupType)
    {
        this.aupType = aupType;
    }

    public long getPublicationTime()
    {
        return publicationTime;
    }

    public boolean isPublicationTimeNull()
    {
        return publicationTimeNull;
    }

    public void setPublicationTime(long publicationTime)
    {
        this.publicationTime = publicationTime;
        publicationTimeNull = false;
    }

    public DateTimePeriod getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(DateTimePeriod validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }

    public AUPState getAupState()
    {
        return aupState;
    }

    public void setAupState(AUPState aupState)
    {
        this.aupState = aupState;
    }

    /**
     * Named getNilAUP rather than isNilAUP, which leaves the is prefix for the flag test below.
     */
    public boolean getNilAUP()
    {
        return nilAUP;
    }

    public boolean isNilAUPNull()
    {
        return nilAUPNull;
    }

    public void setNilAUP(boolean nilAUP)
    {
        this.nilAUP = nilAUP;
        nilAUPNull = false;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public boolean getExpandedAUP()
    {
        return expandedAUP;
    }

    public boolean isExpandedAUPNull()
    {
        return expandedAUPNull;
    }

    public void setExpandedAUP(boolean expandedAUP)
    {
        this.expandedAUP = expandedAUP;
        expandedAUPNull = false;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public boolean getIsP3()
    {
        return isP3;
    }

    public boolean isIsP3Null()
    {
        return isP3Null;
    }

    public void setIsP3(boolean isP3)
    {
        this.isP3 = isP3;
        isP3Null = false;
    }
}
