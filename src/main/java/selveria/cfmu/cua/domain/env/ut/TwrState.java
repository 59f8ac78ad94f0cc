/*
 * Concrete ReducedUnitState that adds one aerodrome SSR code times record. The record is held by
 * reference and stays null until its setter is called.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.env.ccams.AerodromeSsrCodeTimes;

/**
 * Domain value, written and read by TwrStateMarshaller.
 */
public class TwrState extends ReducedUnitState
{
    private AerodromeSsrCodeTimes ssrCodeAssignmentRequirements;

    public AerodromeSsrCodeTimes getSsrCodeAssignmentRequirements()
    {
        return ssrCodeAssignmentRequirements;
    }

    public void setSsrCodeAssignmentRequirements(AerodromeSsrCodeTimes ssrCodeAssignmentRequirements)
    {
        this.ssrCodeAssignmentRequirements = ssrCodeAssignmentRequirements;
    }
}
