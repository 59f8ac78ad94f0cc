/*
 * Groups the fields that key an Rfpd: a DaysOfTheWeek plus adep, ades, aircraftId, eobt, from and
 * until. Apart from dow, every field is a plain string with no parsing or format check, so eobt,
 * from and until are stored exactly as given. With no equals or hashCode, instances compare by
 * identity, which matters if keys are used in maps or sets.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by RfpdKeyMarshaller.
 */
public class RfpdKey
{
    private DaysOfTheWeek dow;
    private String adep;
    private String ades;
    private String aircraftId;
    private String eobt;
    private String from;
    private String until;

    public DaysOfTheWeek getDow()
    {
        return dow;
    }

    public void setDow(DaysOfTheWeek dow)
    {
        this.dow = dow;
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

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getEobt()
    {
        return eobt;
    }

    public void setEobt(String eobt)
    {
        this.eobt = eobt;
    }

    public String getFrom()
    {
        return from;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public String getUntil()
    {
        return until;
    }

    public void setUntil(String until)
    {
        this.until = until;
    }
}
