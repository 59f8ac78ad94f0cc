/*
 * Adds the SSR code assignment requirement holder to the reduced unit state update fields, making
 * it the only shown reduced state update with a field of its own; the holder stays null until its
 * setter runs.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.update.ccams.AerodromeSsrCodeTimesUpdate;

/**
 * Domain value, written and read by TwrStateUpdateMarshaller.
 */
public class TwrStateUpdate extends ReducedUnitStateUpdate
{
    private AerodromeSsrCodeTimesUpdate ssrCodeAssignmentRequirements;

    public AerodromeSsrCodeTimesUpdate getSsrCodeAssignmentRequirements()
    {
        return ssrCodeAssignmentRequirements;
    }

    public void setSsrCodeAssignmentRequirements(AerodromeSsrCodeTimesUpdate ssrCodeAssignmentRequirements)
    {
        this.ssrCodeAssignmentRequirements = ssrCodeAssignmentRequirements;
    }
}
