/*
 * Describes one flight taking part in a swap: aircraft and departure identifiers, an iobd
 * DateTime, an optional minLineUp int, a StatusYesNo slotForced value, and desired CTO and CTOT
 * DateTimes. minLineUp is the only primitive field, so it alone needs a presence flag. Every other
 * field stays null until its setter runs.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by SwapFlightMarshaller.
 */
public class SwapFlight
{
    private String aircraftId;
    private String adepId;
    private DateTime iobd;
    /**
     * Read together with minLineUpNull, because an unset int reads as 0.
     */
    private int minLineUp;
    private boolean minLineUpNull = true;
    /**
     * StatusYesNo rather than boolean, so besides the enum's values this field can also be left
     * null.
     */
    private StatusYesNo slotForced;
    /**
     * The desired CTO and CTOT are separate DateTime references. Neither setter derives or checks
     * one from the other.
     */
    private DateTime desiredCto;
    private DateTime desiredCtot;

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getAdepId()
    {
        return adepId;
    }

    public void setAdepId(String adepId)
    {
        this.adepId = adepId;
    }

    public DateTime getIobd()
    {
        return iobd;
    }

    public void setIobd(DateTime iobd)
    {
        this.iobd = iobd;
    }

    /**
     * Returns 0 while unset. Call isMinLineUpNull first, since setMinLineUp clears that flag
     * permanently.
     */
    public int getMinLineUp()
    {
        return minLineUp;
    }

    public boolean isMinLineUpNull()
    {
        return minLineUpNull;
    }

    public void setMinLineUp(int minLineUp)
    {
        this.minLineUp = minLineUp;
        minLineUpNull = false;
    }

    public StatusYesNo getSlotForced()
    {
        return slotForced;
    }

    public void setSlotForced(StatusYesNo slotForced)
    {
        this.slotForced = slotForced;
    }

    public DateTime getDesiredCto()
    {
        return desiredCto;
    }

    public void setDesiredCto(DateTime desiredCto)
    {
        this.desiredCto = desiredCto;
    }

    public DateTime getDesiredCtot()
    {
        return desiredCtot;
    }

    public void setDesiredCtot(DateTime desiredCtot)
    {
        this.desiredCtot = desiredCtot;
    }
}
