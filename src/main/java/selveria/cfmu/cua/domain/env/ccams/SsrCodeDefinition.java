/*
 * Associates an SsrCodeUsage and a priority with an SsrCodeRange array. Priority is an int with a
 * separate null flag, so check isPriorityNull before treating getPriority's default 0 as
 * meaningful.
 */
package selveria.cfmu.cua.domain.env.ccams;

/**
 * Domain value, written and read by SsrCodeDefinitionMarshaller.
 */
public class SsrCodeDefinition
{
    private SsrCodeUsage usage;
    private int priority;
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

    /**
     * Array kept by reference; null means no ranges.
     */
    public void setCodeList(SsrCodeRange[] codeList)
    {
        this.codeList = codeList;
    }
}
