/*
 * Query value holding two DateTime bounds named wef and unt. Each is a plain field, set and read
 * on its own, and stays null until its setter runs.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by NdqAnmListMarshaller.
 */
public class NdqAnmList extends Query
{
    private DateTime wef;
    private DateTime unt;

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
}
