/*
 * Records one change: an executed LastUpdate, a change identifier and an optional deleted flag.
 */
package selveria.cfmu.nop.iem.event;

import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by ChangeLogMarshaller.
 */
public final class ChangeLog
{
    private LastUpdate executed;
    private String changeId;
    private boolean deleted;
    /**
     * Because deleted is a primitive boolean, this flag separates "not stated" from false. A new
     * ChangeLog returns false with deletedNull true, and setDeleted(false) keeps false but clears
     * deletedNull.
     */
    private boolean deletedNull = true;

    public LastUpdate getExecuted()
    {
        return executed;
    }

    public void setExecuted(LastUpdate executed)
    {
        this.executed = executed;
    }

    public String getChangeId()
    {
        return changeId;
    }

    public void setChangeId(String changeId)
    {
        this.changeId = changeId;
    }

    public boolean getDeleted()
    {
        return deleted;
    }

    public boolean isDeletedNull()
    {
        return deletedNull;
    }

    public void setDeleted(boolean deleted)
    {
        this.deleted = deleted;
        deletedNull = false;
    }
}
