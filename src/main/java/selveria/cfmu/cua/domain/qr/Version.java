package selveria.cfmu.cua.domain.qr;

/**
 * Enumerated value, written and read by VersionMarshaller.
 */
public enum Version
{
}
