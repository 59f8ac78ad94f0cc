/*
 * Carries a begin and an end as plain ints, each with a flag that stays true until its setter
 * runs. An unset bound therefore reads as 0 but is marked null, and no check ties begin to end.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RelativePeriodMarshaller.
 */
public class RelativePeriod
{
    private int begin;
    private boolean beginNull = true;
    private int end;
    private boolean endNull = true;

    public int getBegin()
    {
        return begin;
    }

    public boolean isBeginNull()
    {
        return beginNull;
    }

    public void setBegin(int begin)
    {
        this.begin = begin;
        beginNull = false;
    }

    public int getEnd()
    {
        return end;
    }

    public boolean isEndNull()
    {
        return endNull;
    }

    public void setEnd(int end)
    {
        this.end = end;
        endNull = false;
    }
}
