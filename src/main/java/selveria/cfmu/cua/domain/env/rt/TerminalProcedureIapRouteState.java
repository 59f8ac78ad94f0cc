/*
 * Terminal procedure state for an IAP route: the header of its initial approach fix, a category
 * string and an NM id. All three are references with null for unset; no field has a presence flag,
 * and nothing checks the category's contents.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by TerminalProcedureIapRouteStateMarshaller.
 */
public class TerminalProcedureIapRouteState extends TerminalProcedureRouteState
{
    private EnvObjectHeader initialApproachFix;
    private String category;
    private String nmId;

    public EnvObjectHeader getInitialApproachFix()
    {
        return initialApproachFix;
    }

    public void setInitialApproachFix(EnvObjectHeader initialApproachFix)
    {
        this.initialApproachFix = initialApproachFix;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getNmId()
    {
        return nmId;
    }

    public void setNmId(String nmId)
    {
        this.nmId = nmId;
    }
}
