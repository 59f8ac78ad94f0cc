/*
 * Query value holding an int wef, modification and release stamps, a date and a sequence number,
 * the author and an array of AnmRegDesc entries. Each int field is paired with a boolean flag that
 * starts true and is cleared by that field's setter, because an int cannot hold null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by NdqAnmRelMarshaller.
 */
public class NdqAnmRel extends Query
{
    private int wef;
    /**
     * Read isWefNull before getWef: while the flag is true, getWef returns the default 0, which
     * was never set by anyone.
     */
    private boolean wefNull = true;
    private DateAndHms modified;
    private Date anmDate;
    private int anmSequenceNr;
    /**
     * Same pattern as wefNull. Calling setAnmSequenceNr(0) clears the flag, so an explicit 0
     * differs from a value that was never set.
     */
    private boolean anmSequenceNrNull = true;
    private DateAndHms releaseDate;
    private String modifiedBy;
    /**
     * The setter stores the array as passed, and the getter returns that same array.
     */
    private AnmRegDesc[] anmRegDesc;

    public int getWef()
    {
        return wef;
    }

    public boolean isWefNull()
    {
        return wefNull;
    }

    public void setWef(int wef)
    {
        this.wef = wef;
        wefNull = false;
    }

    public DateAndHms getModified()
    {
        return modified;
    }

    public void setModified(DateAndHms modified)
    {
        this.modified = modified;
    }

    public Date getAnmDate()
    {
        return anmDate;
    }

    public void setAnmDate(Date anmDate)
    {
        this.anmDate = anmDate;
    }

    public int getAnmSequenceNr()
    {
        return anmSequenceNr;
    }

    public boolean isAnmSequenceNrNull()
    {
        return anmSequenceNrNull;
    }

    public void setAnmSequenceNr(int anmSequenceNr)
    {
        this.anmSequenceNr = anmSequenceNr;
        anmSequenceNrNull = false;
    }

    public DateAndHms getReleaseDate()
    {
        return releaseDate;
    }

    public void setReleaseDate(DateAndHms releaseDate)
    {
        this.releaseDate = releaseDate;
    }

    public String getModifiedBy()
    {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }

    public AnmRegDesc[] getAnmRegDesc()
    {
        return anmRegDesc;
    }

    public void setAnmRegDesc(AnmRegDesc[] anmRegDesc)
    {
        this.anmRegDesc = anmRegDesc;
    }
}
