/*
 * Describes an SSR code definition change: a usage, an optional priority and a list of code
 * ranges.
 */
package selveria.cfmu.cua.domain.env.update.ccams;

import selveria.cfmu.cua.domain.env.ccams.SsrCodeRange;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeUsage;

/**
 * Domain value, written and read by SsrCodeDefinitionUpdateMarshaller.
 */
public class SsrCodeDefinitionUpdate
{
    private SsrCodeUsage usage;
    private int priority;
    /**
     * Starts true and is cleared by setPriority. Nothing sets it back, so once any priority has
     * been set, even 0, the priority counts as present.
     */
    private boolean priorityNull = true;
    private SsrCodeRange[] codeList;

    public SsrCodeUsage getUsage()
    {
        return usage;
    }

    public void setUsage(SsrCodeUsage usage)
    {
        this.usage = usage;
    }

    /**
     * Returns 0 when no priority was ever set; check isPriorityNull first to tell that case from
     * an explicit 0.
     */
    public int getPriority()
    {
        return priority;
    }

    public boolean isPriorityNull()
    {
        return priorityNull;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
        priorityNull = false;
    }

    public SsrCodeRange[] getCodeList()
    {
        return codeList;
    }

    public void setCodeList(SsrCodeRange[] codeList)
    {
        this.codeList = codeList;
    }
}
