/*
 * Holds a timeOver DateAndHms and a StatusYesNo visibility value. Both are references, null until
 * set and stored unchanged.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by CommonPointProfileElementForLatLongProfileMarshaller.
 */
public class CommonPointProfileElementForLatLongProfile
{
    private DateAndHms timeOver;
    /**
     * getIsVisible returns this StatusYesNo object, not a boolean, so callers must handle null.
     */
    private StatusYesNo isVisible;

    public DateAndHms getTimeOver()
    {
        return timeOver;
    }

    public void setTimeOver(DateAndHms timeOver)
    {
        this.timeOver = timeOver;
    }

    public StatusYesNo getIsVisible()
    {
        return isVisible;
    }

    public void setIsVisible(StatusYesNo isVisible)
    {
        this.isVisible = isVisible;
    }
}
