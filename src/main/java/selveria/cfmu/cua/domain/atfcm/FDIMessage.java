/*
 * Holds arcid, adep and ades strings and three pairs of fields: edd with etd, add with atd, and
 * eda with eta. Each pair stores a value of the package type date next to a TimeHHMM; the halves
 * are separate fields with separate setters, so setting one leaves its partner untouched.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by FDIMessageMarshaller.
 */
public class FDIMessage
{
    private String arcid;
    private String adep;
    private String ades;
    /**
     * The lower-case type date has no import, so it resolves within this package, and it is
     * distinct from the imported TimeHHMM used for the paired times.
     */
    private date edd;
    private TimeHHMM etd;
    private date add;
    private TimeHHMM atd;
    private date eda;
    private TimeHHMM eta;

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

    public date getEdd()
    {
        return edd;
    }

    public void setEdd(date edd)
    {
        this.edd = edd;
    }

    public TimeHHMM getEtd()
    {
        return etd;
    }

    public void setEtd(TimeHHMM etd)
    {
        this.etd = etd;
    }

    public date getAdd()
    {
        return add;
    }

    public void setAdd(date add)
    {
        this.add = add;
    }

    public TimeHHMM getAtd()
    {
        return atd;
    }

    public void setAtd(TimeHHMM atd)
    {
        this.atd = atd;
    }

    public date getEda()
    {
        return eda;
    }

    public void setEda(date eda)
    {
        this.eda = eda;
    }

    public TimeHHMM getEta()
    {
        return eta;
    }

    public void setEta(TimeHHMM eta)
    {
        this.eta = eta;
    }
}
