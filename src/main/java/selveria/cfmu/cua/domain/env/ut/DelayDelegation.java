/*
 * Describes one delay delegation entry held by AoaState: a CDM aerodrome header plus two optional
 * int settings, each kept as a primitive with a companion flag.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by DelayDelegationMarshaller.
 */
public class DelayDelegation
{
    private EnvObjectHeader cdmAerodrome;
    private int eobtTobtUpdAccuracy;
    /**
     * Starts true; a fresh instance gives 0 from getEobtTobtUpdAccuracy with the flag true, and
     * after setEobtTobtUpdAccuracy(0) gives 0 with the flag false.
     */
    private boolean eobtTobtUpdAccuracyNull = true;
    private int transmissionTime;
    private boolean transmissionTimeNull = true;

    public EnvObjectHeader getCdmAerodrome()
    {
        return cdmAerodrome;
    }

    public void setCdmAerodrome(EnvObjectHeader cdmAerodrome)
    {
        this.cdmAerodrome = cdmAerodrome;
    }

    public int getEobtTobtUpdAccuracy()
    {
        return eobtTobtUpdAccuracy;
    }

    public boolean isEobtTobtUpdAccuracyNull()
    {
        return eobtTobtUpdAccuracyNull;
    }

    public void setEobtTobtUpdAccuracy(int eobtTobtUpdAccuracy)
    {
        this.eobtTobtUpdAccuracy = eobtTobtUpdAccuracy;
        eobtTobtUpdAccuracyNull = false;
    }

    public int getTransmissionTime()
    {
        return transmissionTime;
    }

    public boolean isTransmissionTimeNull()
    {
        return transmissionTimeNull;
    }

    /**
     * Clears the flag for any int value; nothing checks range or unit here.
     */
    public void setTransmissionTime(int transmissionTime)
    {
        this.transmissionTime = transmissionTime;
        transmissionTimeNull = false;
    }
}
