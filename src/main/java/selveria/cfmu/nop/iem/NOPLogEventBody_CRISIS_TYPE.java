/*
 * Holds a crisis type name and id as strings, with null meaning absent. The CRISIS description
 * union uses it for both its CRISIS_TYPE_ACT and CRISIS_TYPE_DEACT branches.
 */
package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by NOPLogEventBody_CRISIS_TYPEMarshaller.
 */
public class NOPLogEventBody_CRISIS_TYPE
{
    private String crisisTypeName;
    private String crisisTypeId;

    public String getCrisisTypeName()
    {
        return crisisTypeName;
    }

    public void setCrisisTypeName(String crisisTypeName)
    {
        this.crisisTypeName = crisisTypeName;
    }

    public String getCrisisTypeId()
    {
        return crisisTypeId;
    }

    public void setCrisisTypeId(String crisisTypeId)
    {
        this.crisisTypeId = crisisTypeId;
    }
}
