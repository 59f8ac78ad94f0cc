/*
 * Pairs a usage code with a free-text withheld reason; both start null and are set independently,
 * so a reason can be present whatever the usage code is.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FeatureUsageMarshaller.
 */
public final class FeatureUsage
{
    private CodeFeatureUsageType usage;
    private String withheldReason;

    public CodeFeatureUsageType getUsage()
    {
        return usage;
    }

    public void setUsage(CodeFeatureUsageType usage)
    {
        this.usage = usage;
    }

    public String getWithheldReason()
    {
        return withheldReason;
    }

    public void setWithheldReason(String withheldReason)
    {
        this.withheldReason = withheldReason;
    }
}
