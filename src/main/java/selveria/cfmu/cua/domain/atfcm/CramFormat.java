package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by CramFormatMarshaller.
 */
public enum CramFormat
{
}
