/*
 * Reply value holding a plan number, a modified stamp, a sequence number, the highest regulation
 * and an array of AnmTbpReply entries. Each of the three int fields has a boolean partner that
 * starts true and is set to false only by its own setter, so a reader can tell an absent number
 * from a real 0.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by NdrAnmTbpMarshaller.
 */
public class NdrAnmTbp extends Reply
{
    private int planNumId;
    /**
     * For example, a fresh reply gives 0 from getPlanNumId() with isPlanNumIdNull() true. After
     * setPlanNumId(0) the getter still gives 0, but the flag is false.
     */
    private boolean planNumIdNull = true;
    private DateAndHms modifiedDate;
    private int anmSeqNr;
    private boolean anmSeqNrNull = true;
    private int highestRegulation;
    /**
     * The three flags are independent, so setting one number leaves the other two flags true.
     */
    private boolean highestRegulationNull = true;
    private AnmTbpReply[] replies;

    public int getPlanNumId()
    {
        return planNumId;
    }

    public boolean isPlanNumIdNull()
    {
        return planNumIdNull;
    }

    public void setPlanNumId(int planNumId)
    {
        this.planNumId = planNumId;
        planNumIdNull = false;
    }

    public DateAndHms getModifiedDate()
    {
        return modifiedDate;
    }

    public void setModifiedDate(DateAndHms modifiedDate)
    {
        this.modifiedDate = modifiedDate;
    }

    public int getAnmSeqNr()
    {
        return anmSeqNr;
    }

    public boolean isAnmSeqNrNull()
    {
        return anmSeqNrNull;
    }

    public void setAnmSeqNr(int anmSeqNr)
    {
        this.anmSeqNr = anmSeqNr;
        anmSeqNrNull = false;
    }

    public int getHighestRegulation()
    {
        return highestRegulation;
    }

    public boolean isHighestRegulationNull()
    {
        return highestRegulationNull;
    }

    public void setHighestRegulation(int highestRegulation)
    {
        this.highestRegulation = highestRegulation;
        highestRegulationNull = false;
    }

    public AnmTbpReply[] getReplies()
    {
        return replies;
    }

    public void setReplies(AnmTbpReply[] replies)
    {
        this.replies = replies;
    }
}
