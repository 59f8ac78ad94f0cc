/*
 * Holds a cost modifier as plain state: paired forbidden and forced lists for configuration
 * filters, sector ids and ActTv ids, four optional integer limits and a ShiftOverloadTechnique,
 * with no logic linking them. Each optional integer has a boolean flag that starts true and is
 * cleared by its setter. Readers such as CostModifierMarshaller must check the matching isXxxNull
 * method before trusting the getter, which returns 0 while the value is unset. Arrays and
 * references are stored and returned exactly as given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CostModifierMarshaller.
 */
public class CostModifier
{
    /**
     * Forbidden and forced lists are independent: nothing checks that a value appears in only one
     * of them, and null and empty arrays stay distinct.
     */
    private VirtualConfigurationIdFilter[] forbiddenConfigs;
    private VirtualConfigurationIdFilter[] forcedConfigs;
    private String[] forbiddenSectors;
    private String[] forcedSectors;
    private String[] forbiddenActTvs;
    private String[] forcedActTvs;
    /**
     * Paired with the flag below, because the int alone cannot tell an unset value from an
     * explicit 0.
     */
    private int minNrIntervalForSmoothing;
    /**
     * Starts true and only the setter clears it; no method sets it back, so once set the value
     * cannot return to the unset state.
     */
    private boolean minNrIntervalForSmoothingNull = true;
    /**
     * No setter checks minSectors against maxSectors, so a pair such as 5 and 3 is stored as
     * given.
     */
    private int minSectors;
    private boolean minSectorsNull = true;
    private int maxSectors;
    private boolean maxSectorsNull = true;
    /**
     * Uses the same present-flag scheme as the other optional integers.
     */
    private int trafficSecurityFactor;
    private boolean trafficSecurityFactorNull = true;
    /**
     * Plain reference with no separate flag; null means no technique was set.
     */
    private ShiftOverloadTechnique shiftOverloadTechnique;

    public VirtualConfigurationIdFilter[] getForbiddenConfigs()
    {
        return forbiddenConfigs;
    }

    public void setForbiddenConfigs(VirtualConfigurationIdFilter[] forbiddenConfigs)
    {
        this.forbiddenConfigs = forbiddenConfigs;
    }

    public VirtualConfigurationIdFilter[] getForcedConfigs()
    {
        return forcedConfigs;
    }

    public void setForcedConfigs(VirtualConfigurationIdFilter[] forcedConfigs)
    {
        this.forcedConfigs = forcedConfigs;
    }

    public String[] getForbiddenSectors()
    {
        return forbiddenSectors;
    }

    public void setForbiddenSectors(String[] forbiddenSectors)
    {
        this.forbiddenSectors = forbiddenSectors;
    }

    public String[] getForcedSectors()
    {
        return forcedSectors;
    }

    public void setForcedSectors(String[] forcedSectors)
    {
        this.forcedSectors = forcedSectors;
    }

    public String[] getForbiddenActTvs()
    {
        return forbiddenActTvs;
    }

    public void setForbiddenActTvs(String[] forbiddenActTvs)
    {
        this.forbiddenActTvs = forbiddenActTvs;
    }

    public String[] getForcedActTvs()
    {
        return forcedActTvs;
    }

    public void setForcedActTvs(String[] forcedActTvs)
    {
        this.forcedActTvs = forcedActTvs;
    }

    /**
     * Returns 0 while unset; read isMinNrIntervalForSmoothingNull first.
     */
    public int getMinNrIntervalForSmoothing()
    {
        return minNrIntervalForSmoothing;
    }

    public boolean isMinNrIntervalForSmoothingNull()
    {
        return minNrIntervalForSmoothingNull;
    }

    /**
     * Setting 0 still marks the value present: after setMinNrIntervalForSmoothing(0), the getter
     * gives 0 and the null check gives false.
     */
    public void setMinNrIntervalForSmoothing(int minNrIntervalForSmoothing)
    {
        this.minNrIntervalForSmoothing = minNrIntervalForSmoothing;
        minNrIntervalForSmoothingNull = false;
    }

    public int getMinSectors()
    {
        return minSectors;
    }

    public boolean isMinSectorsNull()
    {
        return minSectorsNull;
    }

    public void setMinSectors(int minSectors)
    {
        this.minSectors = minSectors;
        minSectorsNull = false;
    }

    public int getMaxSectors()
    {
        return maxSectors;
    }

    public boolean isMaxSectorsNull()
    {
        return maxSectorsNull;
    }

    public void setMaxSectors(int maxSectors)
    {
        this.maxSectors = maxSectors;
        maxSectorsNull = false;
    }

    public int getTrafficSecurityFactor()
    {
        return trafficSecurityFactor;
    }

    public boolean isTrafficSecurityFactorNull()
    {
        return trafficSecurityFactorNull;
    }

    public void setTrafficSecurityFactor(int trafficSecurityFactor)
    {
        this.trafficSecurityFactor = trafficSecurityFactor;
        trafficSecurityFactorNull = false;
    }

    public ShiftOverloadTechnique getShiftOverloadTechnique()
    {
        return shiftOverloadTechnique;
    }

    public void setShiftOverloadTechnique(ShiftOverloadTechnique shiftOverloadTechnique)
    {
        this.shiftOverloadTechnique = shiftOverloadTechnique;
    }
}
