/*
 * Abstract base that adds, on top of EnvObject, flags, a last-update time, remark and note texts,
 * an AupStatus, a validity Period and an array of AupState. Four booleans (nihil, expanded,
 * sentToAme, p3) each have a companion Null flag, so each can be unset, true or false. Reference
 * fields start null, and setters store what they are given without checks or copies.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by AbstractAupMarshaller.
 */
public abstract class AbstractAup extends EnvObject
{
    /**
     * Each Null flag starts true and is cleared only by its setter; getNihil returns false both
     * when unset and when set to false, so callers must consult isNihilNull first.
     */
    private boolean nihil;
    private boolean nihilNull = true;
    private boolean expanded;
    private boolean expandedNull = true;
    private boolean sentToAme;
    private boolean sentToAmeNull = true;
    private DateTime lastUpdate;
    private String remark;
    private String note;
    private AupStatus status;
    private Period validity;
    /**
     * Holds the very array the caller passed, so changing its elements later changes this object's
     * states too.
     */
    private AupState[] states;
    private boolean p3;
    private boolean p3Null = true;

    public boolean getNihil()
    {
        return nihil;
    }

    public boolean isNihilNull()
    {
        return nihilNull;
    }

    public void setNihil(boolean nihil)
    {
        this.nihil = nihil;
        nihilNull = false;
    }

    public boolean getExpanded()
    {
        return expanded;
    }

    public boolean isExpandedNull()
    {
        return expandedNull;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
        expandedNull = false;
    }

    public boolean getSentToAme()
    {
        return sentToAme;
    }

    public boolean isSentToAmeNull()
    {
        return sentToAmeNull;
    }

    public void setSentToAme(boolean sentToAme)
    {
        this.sentToAme = sentToAme;
        sentToAmeNull = false;
    }

    public DateTime getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(DateTime lastUpdate)
    {
        this.lastUpdate = lastUpdate;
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

    public AupStatus getStatus()
    {
        return status;
    }

    public void setStatus(AupStatus status)
    {
        this.status = status;
    }

    public Period getValidity()
    {
        return validity;
    }

    public void setValidity(Period validity)
    {
        this.validity = validity;
    }

    public AupState[] getStates()
    {
        return states;
    }

    public void setStates(AupState[] states)
    {
        this.states = states;
    }

    public boolean getP3()
    {
        return p3;
    }

    public boolean isP3Null()
    {
        return p3Null;
    }

    /**
     * Example: a fresh object gives getP3() false and isP3Null() true; after setP3(false) both
     * return false.
     */
    public void setP3(boolean p3)
    {
        this.p3 = p3;
        p3Null = false;
    }
}
