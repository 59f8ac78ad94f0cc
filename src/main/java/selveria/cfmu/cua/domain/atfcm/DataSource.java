package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DataSourceMarshaller.
 */
public enum DataSource
{
}
