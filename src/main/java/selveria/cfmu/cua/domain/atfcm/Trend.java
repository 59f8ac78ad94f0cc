package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by TrendMarshaller.
 */
public enum Trend
{
}
