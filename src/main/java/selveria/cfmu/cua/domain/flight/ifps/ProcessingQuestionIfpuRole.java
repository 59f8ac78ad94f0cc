package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionIfpuRoleMarshaller.
 */
public class ProcessingQuestionIfpuRole extends ProcessingQuestion
{
    private IfpuRole role;

    public IfpuRole getRole()
    {
        return role;
    }

    public void setRole(IfpuRole role)
    {
        this.role = role;
    }
}
