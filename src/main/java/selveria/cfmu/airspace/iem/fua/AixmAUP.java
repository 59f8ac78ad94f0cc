/*
 * AUP variant carrying the same five categories as AUPSegment: manual CDRs and RSAs plus computed
 * implicit CDRs, merged CDRs and implicit RSAs. Here each is one String rather than a list. It
 * shares the summary field inherited from AbstractAUP with AUP.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by AixmAUPMarshaller.
 */
public class AixmAUP extends AbstractAUP
{
    /**
     * Each string is stored exactly as given; nothing here parses it or checks it against the
     * summary.
     */
    private String manualCDRs;
    private String manualRSAs;
    private String computedImplicitCDRs;
    private String computedMergedCDRs;
    private String computedImplicitRSAs;

    public String getManualCDRs()
    {
        return manualCDRs;
    }

    public void setManualCDRs(String manualCDRs)
    {
        this.manualCDRs = manualCDRs;
    }

    public String getManualRSAs()
    {
        return manualRSAs;
    }

    public void setManualRSAs(String manualRSAs)
    {
        this.manualRSAs = manualRSAs;
    }

    public String getComputedImplicitCDRs()
    {
        return computedImplicitCDRs;
    }

    public void setComputedImplicitCDRs(String computedImplicitCDRs)
    {
        this.computedImplicitCDRs = computedImplicitCDRs;
    }

    public String getComputedMergedCDRs()
    {
        return computedMergedCDRs;
    }

    public void setComputedMergedCDRs(String computedMergedCDRs)
    {
        this.computedMergedCDRs = computedMergedCDRs;
    }

    public String getComputedImplicitRSAs()
    {
        return computedImplicitRSAs;
    }

    public void setComputedImplicitRSAs(String computedImplicitRSAs)
    {
        this.computedImplicitRSAs = computedImplicitRSAs;
    }
}
