package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by IfpuGroupListMarshaller.
 */
public class IfpuGroupList
{
    private IfpuGroup[] groups;

    public IfpuGroup[] getGroups()
    {
        return groups;
    }

    public void setGroups(IfpuGroup[] groups)
    {
        this.groups = groups;
    }
}
