package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by RsaTypeMarshaller.
 */
public enum RsaType
{
}
