/*
 * E-AUP variant that adds RSA allocations and CDR openings and closures, each as a single String,
 * to the summary and chain date inherited from AbstractEAup. Neither string is parsed here.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by AixmEAupMarshaller.
 */
public class AixmEAup extends AbstractEAup
{
    private String rsaAllocations;
    private String cdrOpeningClosures;

    public String getRsaAllocations()
    {
        return rsaAllocations;
    }

    public void setRsaAllocations(String rsaAllocations)
    {
        this.rsaAllocations = rsaAllocations;
    }

    public String getCdrOpeningClosures()
    {
        return cdrOpeningClosures;
    }

    public void setCdrOpeningClosures(String cdrOpeningClosures)
    {
        this.cdrOpeningClosures = cdrOpeningClosures;
    }
}
