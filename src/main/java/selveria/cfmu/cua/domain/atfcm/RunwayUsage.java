package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RunwayUsageMarshaller.
 */
public enum RunwayUsage
{
}
