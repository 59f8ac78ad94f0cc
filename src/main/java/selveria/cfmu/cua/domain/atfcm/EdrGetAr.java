/*
 * Reply subclass carrying a validity start and end Date, an array of element strings and an array
 * of CdrDef. The arrays are kept as the caller's own objects, not copied, and nothing checks that
 * the start comes before the end.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by EdrGetArMarshaller.
 */
public class EdrGetAr extends Reply
{
    private Date validityStart;
    private Date validityEnd;
    private String[] elements;
    private CdrDef[] cdrs;

    public Date getValidityStart()
    {
        return validityStart;
    }

    public void setValidityStart(Date validityStart)
    {
        this.validityStart = validityStart;
    }

    public Date getValidityEnd()
    {
        return validityEnd;
    }

    public void setValidityEnd(Date validityEnd)
    {
        this.validityEnd = validityEnd;
    }

    public String[] getElements()
    {
        return elements;
    }

    public void setElements(String[] elements)
    {
        this.elements = elements;
    }

    public CdrDef[] getCdrs()
    {
        return cdrs;
    }

    public void setCdrs(CdrDef[] cdrs)
    {
        this.cdrs = cdrs;
    }
}
