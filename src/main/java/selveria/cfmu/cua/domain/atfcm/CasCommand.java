/*
 * Base of the Cas* command types shown, which inherit these flight fields and add their own:
 * arcid, adep, ades and two date/TimeHHMM pairs, eobd/eobt and iobd/iobt. No field is checked or
 * defaulted; each stays null until its setter runs.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by CasCommandMarshaller.
 */
public class CasCommand
{
    private String arcid;
    private String adep;
    private String ades;
    /**
     * Date and time are held as separate fields. Setting one leaves its partner as it was, so a
     * caller that needs both must set each.
     */
    private date eobd;
    private TimeHHMM eobt;
    /**
     * The iobd/iobt pair is independent of eobd/eobt; nothing copies or derives one pair from the
     * other.
     */
    private date iobd;
    private TimeHHMM iobt;

    public String getArcid()
    {
        return arcid;
    }

    public void setArcid(String arcid)
    {
        this.arcid = arcid;
    }

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
    }

    public date getEobd()
    {
        return eobd;
    }

    public void setEobd(date eobd)
    {
        this.eobd = eobd;
    }

    public TimeHHMM getEobt()
    {
        return eobt;
    }

    public void setEobt(TimeHHMM eobt)
    {
        this.eobt = eobt;
    }

    public date getIobd()
    {
        return iobd;
    }

    public void setIobd(date iobd)
    {
        this.iobd = iobd;
    }

    public TimeHHMM getIobt()
    {
        return iobt;
    }

    public void setIobt(TimeHHMM iobt)
    {
        this.iobt = iobt;
    }
}
