/*
 * E-AUP comparison result, extending AbstractEAupDelta, that splits CDR openings and closures and
 * RSA allocations three ways: common to both, found only in the first, and found only in the
 * second. All six are single Strings stored as given.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by AixmEAupDeltaMarshaller.
 */
public class AixmEAupDelta extends AbstractEAupDelta
{
    private String commonCDROpeningsClosures;
    /**
     * The eaup1 and eaup2 names don't say which side they mean, and nothing here ties them to the
     * left and right fields of AbstractEAupDelta.
     */
    private String eaup1OnlyCDROpeningsClosures;
    private String eaup2OnlyCDROpeningsClosures;
    /**
     * The RSA fields mirror the three CDR fields. Each of the six is set on its own, so a caller
     * that fills only some leaves the rest null.
     */
    private String commonRSAAllocations;
    private String eaup1OnlyRSAAllocations;
    private String eaup2OnlyRSAAllocations;

    public String getCommonCDROpeningsClosures()
    {
        return commonCDROpeningsClosures;
    }

    public void setCommonCDROpeningsClosures(String commonCDROpeningsClosures)
    {
        this.commonCDROpeningsClosures = commonCDROpeningsClosures;
    }

    public String getEaup1OnlyCDROpeningsClosures()
    {
        return eaup1OnlyCDROpeningsClosures;
    }

    public void setEaup1OnlyCDROpeningsClosures(String eaup1OnlyCDROpeningsClosures)
    {
        this.eaup1OnlyCDROpeningsClosures = eaup1OnlyCDROpeningsClosures;
    }

    public String getEaup2OnlyCDROpeningsClosures()
    {
        return eaup2OnlyCDROpeningsClosures;
    }

    public void setEaup2OnlyCDROpeningsClosures(String eaup2OnlyCDROpeningsClosures)
    {
        this.eaup2OnlyCDROpeningsClosures = eaup2OnlyCDROpeningsClosures;
    }

    public String getCommonRSAAllocations()
    {
        return commonRSAAllocations;
    }

    public void setCommonRSAAllocations(String commonRSAAllocations)
    {
        this.commonRSAAllocations = commonRSAAllocations;
    }

    public String getEaup1OnlyRSAAllocations()
    {
        return eaup1OnlyRSAAllocations;
    }

    public void setEaup1OnlyRSAAllocations(String eaup1OnlyRSAAllocations)
    {
        this.eaup1OnlyRSAAllocations = eaup1OnlyRSAAllocations;
    }

    public String getEaup2OnlyRSAAllocations()
    {
        return eaup2OnlyRSAAllocations;
    }

    public void setEaup2OnlyRSAAllocations(String eaup2OnlyRSAAllocations)
    {
        this.eaup2OnlyRSAAllocations = eaup2OnlyRSAAllocations;
    }
}
