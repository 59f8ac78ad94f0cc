/*
 * Query subtype that selects delay levels, held both as DelayState values and as strings, plus an
 * optional showAllIRs flag.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.atfcm.DelayState;

/**
 * Domain value, written and read by DelayQueryMarshaller.
 */
public class DelayQuery extends Query
{
    private DelayState[] levels;
    private String[] strLevels;
    private boolean showAllIRs;
    /**
     * True until setShowAllIRs runs, so a false from getShowAllIRs means an explicit false only
     * once this flag is false; no method sets it back.
     */
    private boolean showAllIRsNull = true;

    public DelayState[] getLevels()
    {
        return levels;
    }

    public void setLevels(DelayState[] levels)
    {
        this.levels = levels;
    }

    public String[] getStrLevels()
    {
        return strLevels;
    }

    public void setStrLevels(String[] strLevels)
    {
        this.strLevels = strLevels;
    }

    public boolean getShowAllIRs()
    {
        return showAllIRs;
    }

    public boolean isShowAllIRsNull()
    {
        return showAllIRsNull;
    }

    public void setShowAllIRs(boolean showAllIRs)
    {
        this.showAllIRs = showAllIRs;
        showAllIRsNull = false;
    }
}
