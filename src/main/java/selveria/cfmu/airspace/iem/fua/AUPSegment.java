/*
 * One AUP segment holding five lists: manual CDR openings and closures, manual RSA allocations,
 * and three computed lists for implicit CDRs, merged CDRs and implicit RSAs. Each list is stored
 * and returned as the same reference, so callers share it.
 */
package selveria.cfmu.airspace.iem.fua;

import java.util.List;

/**
 * Domain value, written and read by AUPSegmentMarshaller.
 */
public class AUPSegment
{
    /**
     * Manual and computed CDR lists share the element type CDROpeningClosure, so the field a list
     * sits in is the only thing that tells them apart.
     */
    private List<CDROpeningClosure> manualCDRs;
    private List<RSAAllocation> manualRSAs;
    /**
     * Computed lists are set independently; nothing here derives them from the manual ones or
     * checks them against each other.
     */
    private List<CDROpeningClosure> computedImplicitCDRs;
    private List<CDROpeningClosure> computedMergedCDRs;
    private List<RSAAllocation> computedImplicitRSAs;

    public List<CDROpeningClosure> getManualCDRs()
    {
        return manualCDRs;
    }

    public void setManualCDRs(List<CDROpeningClosure> manualCDRs)
    {
        this.manualCDRs = manualCDRs;
    }

    public List<RSAAllocation> getManualRSAs()
    {
        return manualRSAs;
    }

    public void setManualRSAs(List<RSAAllocation> manualRSAs)
    {
        this.manualRSAs = manualRSAs;
    }

    public List<CDROpeningClosure> getComputedImplicitCDRs()
    {
        return computedImplicitCDRs;
    }

    public void setComputedImplicitCDRs(List<CDROpeningClosure> computedImplicitCDRs)
    {
        this.computedImplicitCDRs = computedImplicitCDRs;
    }

    public List<CDROpeningClosure> getComputedMergedCDRs()
    {
        return computedMergedCDRs;
    }

    public void setComputedMergedCDRs(List<CDROpeningClosure> computedMergedCDRs)
    {
        this.computedMergedCDRs = computedMergedCDRs;
    }

    public List<RSAAllocation> getComputedImplicitRSAs()
    {
        return computedImplicitRSAs;
    }

    public void setComputedImplicitRSAs(List<RSAAllocation> computedImplicitRSAs)
    {
        this.computedImplicitRSAs = computedImplicitRSAs;
    }
}
