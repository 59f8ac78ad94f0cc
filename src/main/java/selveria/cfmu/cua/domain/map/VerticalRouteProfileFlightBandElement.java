/*
 * One band along a route element, from fromFl to toFl, with an open switch and a CdrCategory. The
 * three primitives each have a flag that starts true and is cleared by the setter, while
 * cdrCategory is simply null until set.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.env.CdrCategory;

/**
 * Domain value, written and read by VerticalRouteProfileFlightBandElementMarshaller.
 */
public class VerticalRouteProfileFlightBandElement
{
    private int fromFl;
    private boolean fromFlNull = true;
    private int toFl;
    private boolean toFlNull = true;
    private boolean open;
    /**
     * getOpen returns false both for a band whose open state was never given and for one set to
     * false; check this flag to tell them apart.
     */
    private boolean openNull = true;
    private CdrCategory cdrCategory;

    public int getFromFl()
    {
        return fromFl;
    }

    public boolean isFromFlNull()
    {
        return fromFlNull;
    }

    public void setFromFl(int fromFl)
    {
        this.fromFl = fromFl;
        fromFlNull = false;
    }

    public int getToFl()
    {
        return toFl;
    }

    public boolean isToFlNull()
    {
        return toFlNull;
    }

    public void setToFl(int toFl)
    {
        this.toFl = toFl;
        toFlNull = false;
    }

    public boolean getOpen()
    {
        return open;
    }

    public boolean isOpenNull()
    {
        return openNull;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
        openNull = false;
    }

    public CdrCategory getCdrCategory()
    {
        return cdrCategory;
    }

    public void setCdrCategory(CdrCategory cdrCategory)
    {
        this.cdrCategory = cdrCategory;
    }
}
