/*
 * Route search query holding a RouteSearchMode kind, aircraftId, cpgConstraints text, an iobt
 * DateTime, eet, and the adepId and adesId strings. Because eet is a primitive int, which cannot
 * be null, it has its own null flag.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbqSrMarshaller.
 */
public class DbqSr extends Query
{
    private RouteSearchMode kind;
    private String aircraftId;
    private String cpgConstraints;
    private DateTime iobt;
    private int eet;
    /**
     * Starts true and is cleared only by setEet. Nothing sets it back to true, so once eet is set
     * it stays marked present.
     */
    private boolean eetNull = true;
    private String adepId;
    private String adesId;

    public RouteSearchMode getKind()
    {
        return kind;
    }

    public void setKind(RouteSearchMode kind)
    {
        this.kind = kind;
    }

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getCpgConstraints()
    {
        return cpgConstraints;
    }

    public void setCpgConstraints(String cpgConstraints)
    {
        this.cpgConstraints = cpgConstraints;
    }

    public DateTime getIobt()
    {
        return iobt;
    }

    public void setIobt(DateTime iobt)
    {
        this.iobt = iobt;
    }

    /**
     * Returns 0 when eet was never set; check isEetNull first to tell that apart from a real zero.
     */
    public int getEet()
    {
        return eet;
    }

    public boolean isEetNull()
    {
        return eetNull;
    }

    public void setEet(int eet)
    {
        this.eet = eet;
        eetNull = false;
    }

    public String getAdepId()
    {
        return adepId;
    }

    public void setAdepId(String adepId)
    {
        this.adepId = adepId;
    }

    public String getAdesId()
    {
        return adesId;
    }

    public void setAdesId(String adesId)
    {
        this.adesId = adesId;
    }
}
