/*
 * Adds one approach fix to the procedure fields inherited from TerminalProcedure. The setter keeps
 * a reference to the SignificantPoint and does not copy it.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by StandardInstrumentArrivalTimeSliceMarshaller.
 */
public final class StandardInstrumentArrivalTimeSlice extends TerminalProcedure
{
    private SignificantPoint approachFix;

    public SignificantPoint getApproachFix()
    {
        return approachFix;
    }

    public void setApproachFix(SignificantPoint approachFix)
    {
        this.approachFix = approachFix;
    }
}
