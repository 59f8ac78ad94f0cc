/*
 * Mutable holder for one Otmv record: a wef/unt pair of DateTime bounds, an int peak with a
 * separate presence flag, a Sustained value and a free-text remark, each read and written through
 * plain accessors.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by OtmvMarshaller.
 */
public class Otmv
{
    private DateTime wef;
    private DateTime unt;
    private int peak;
    /**
     * Starts true so a new object reports peak as absent; getPeak then returns the default 0,
     * which is a real value only when isPeakNull is false.
     */
    private boolean peakNull = true;
    private Sustained sustained;
    private String remark;

    public DateTime getWef()
    {
        return wef;
    }

    public void setWef(DateTime wef)
    {
        this.wef = wef;
    }

    public DateTime getUnt()
    {
        return unt;
    }

    public void setUnt(DateTime unt)
    {
        this.unt = unt;
    }

    public int getPeak()
    {
        return peak;
    }

    public boolean isPeakNull()
    {
        return peakNull;
    }

    /**
     * Any value, including 0, clears the absent flag, and no method sets it back to true, so once
     * set the peak stays present.
     */
    public void setPeak(int peak)
    {
        this.peak = peak;
        peakNull = false;
    }

    public Sustained getSustained()
    {
        return sustained;
    }

    public void setSustained(Sustained sustained)
    {
        this.sustained = sustained;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }
}
