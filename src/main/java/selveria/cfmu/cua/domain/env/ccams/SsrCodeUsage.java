package selveria.cfmu.cua.domain.env.ccams;

/**
 * Enumerated value, written and read by SsrCodeUsageMarshaller.
 */
public enum SsrCodeUsage
{
}
