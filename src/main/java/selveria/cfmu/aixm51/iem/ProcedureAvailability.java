/*
 * Adds one procedure availability status code to the inherited Availability data; the status stays
 * null until setStatus is called.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ProcedureAvailabilityMarshaller.
 */
public final class ProcedureAvailability extends Availability
{
    private CodeProcedureAvailabilityType status;

    public CodeProcedureAvailabilityType getStatus()
    {
        return status;
    }

    public void setStatus(CodeProcedureAvailabilityType status)
    {
        this.status = status;
    }
}
