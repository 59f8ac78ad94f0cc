/*
 * Holds a designator, a responsible string and an IfpuGroupRole for one group, and IfpuGroupList
 * carries an array of these. All three are plain references, null until set, and no setter
 * validates its argument.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by IfpuGroupMarshaller.
 */
public class IfpuGroup
{
    private String designator;
    private String responsible;
    private IfpuGroupRole role;

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public String getResponsible()
    {
        return responsible;
    }

    public void setResponsible(String responsible)
    {
        this.responsible = responsible;
    }

    public IfpuGroupRole getRole()
    {
        return role;
    }

    public void setRole(IfpuGroupRole role)
    {
        this.role = role;
    }
}
