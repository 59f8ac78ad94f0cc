/*
 * Mutable holder pairing a wef/unt pair of DateTime bounds with one OtmvAlertStatus; the setters
 * store references as given, with no check that the bounds are ordered or set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by OtmvAlertStatusForPeriodMarshaller.
 */
public class OtmvAlertStatusForPeriod
{
    private DateTime wef;
    private DateTime unt;
    /**
     * OtmvAlertStatus declares no constants, so this field can only hold null.
     */
    private OtmvAlertStatus otmvStatus;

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

    public OtmvAlertStatus getOtmvStatus()
    {
        return otmvStatus;
    }

    public void setOtmvStatus(OtmvAlertStatus otmvStatus)
    {
        this.otmvStatus = otmvStatus;
    }
}
