/*
 * Describes one state of a restriction group. It holds free-text category, operational goal and
 * description, an enabled value from the shared restriction-enabled enum, and the member
 * restrictions as an array of headers. These are added to the inherited state, and no rule links
 * them; each setter simply overwrites its field.
 */
package selveria.cfmu.cua.domain.env.rg;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;

/**
 * Domain value, written and read by RestrictionGroupStateMarshaller.
 */
public class RestrictionGroupState extends EnvObjectState
{
    private String category;
    private String operationalGoal;
    private String textualDescription;
    /**
     * Null until set, which is distinct from every enum constant, so readers must handle a missing
     * enabled value.
     */
    private RestrictionEnabledType enabled;
    /**
     * Headers of the restrictions in this state; the same array is stored and returned without
     * copying.
     */
    private EnvObjectHeader[] restrictions;

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getOperationalGoal()
    {
        return operationalGoal;
    }

    public void setOperationalGoal(String operationalGoal)
    {
        this.operationalGoal = operationalGoal;
    }

    public String getTextualDescription()
    {
        return textualDescription;
    }

    public void setTextualDescription(String textualDescription)
    {
        this.textualDescription = textualDescription;
    }

    public RestrictionEnabledType getEnabled()
    {
        return enabled;
    }

    public void setEnabled(RestrictionEnabledType enabled)
    {
        this.enabled = enabled;
    }

    public EnvObjectHeader[] getRestrictions()
    {
        return restrictions;
    }

    public void setRestrictions(EnvObjectHeader[] restrictions)
    {
        this.restrictions = restrictions;
    }
}
