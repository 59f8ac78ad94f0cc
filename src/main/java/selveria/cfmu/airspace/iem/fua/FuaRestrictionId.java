/*
 * Names a FUA restriction by two strings, a bid and a UUID, along with a free-text remark and
 * note. All four fields are plain strings set independently, nothing requires either identifier to
 * be filled, and any of them may stay null.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by FuaRestrictionIdMarshaller.
 */
public class FuaRestrictionId
{
    private String fuaRestrictionBid;
    private String fuaRestrictionUUid;
    private String remark;
    private String note;

    public String getFuaRestrictionBid()
    {
        return fuaRestrictionBid;
    }

    public void setFuaRestrictionBid(String fuaRestrictionBid)
    {
        this.fuaRestrictionBid = fuaRestrictionBid;
    }

    public String getFuaRestrictionUUid()
    {
        return fuaRestrictionUUid;
    }

    public void setFuaRestrictionUUid(String fuaRestrictionUUid)
    {
        this.fuaRestrictionUUid = fuaRestrictionUUid;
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
}
