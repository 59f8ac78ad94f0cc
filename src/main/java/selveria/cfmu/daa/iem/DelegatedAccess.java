/*
 * Records a delegator identifier, a default-rule boolean and a map from string keys to lists of
 * DelegableUseCase.
 */
package selveria.cfmu.daa.iem;

import java.util.List;
import java.util.Map;

/**
 * Domain value, written and read by DelegatedAccessMarshaller.
 */
public final class DelegatedAccess
{
    private String delegatorAnuId;
    private boolean defaultRule;
    /**
     * Starts true so an unset defaultRule, which reads false, can be told apart from an explicit
     * false; setDefaultRule clears it.
     */
    private boolean defaultRuleNull = true;
    /**
     * Each key maps to its own list; the map and its lists are held by reference, not copied.
     */
    private Map<String, List<DelegableUseCase>> delegations;

    public String getDelegatorAnuId()
    {
        return delegatorAnuId;
    }

    public void setDelegatorAnuId(String delegatorAnuId)
    {
        this.delegatorAnuId = delegatorAnuId;
    }

    public boolean getDefaultRule()
    {
        return defaultRule;
    }

    public boolean isDefaultRuleNull()
    {
        return defaultRuleNull;
    }

    public void setDefaultRule(boolean defaultRule)
    {
        this.defaultRule = defaultRule;
        defaultRuleNull = false;
    }

    public Map<String, List<DelegableUseCase>> getDelegations()
    {
        return delegations;
    }

    public void setDelegations(Map<String, List<DelegableUseCase>> delegations)
    {
        this.delegations = delegations;
    }
}
