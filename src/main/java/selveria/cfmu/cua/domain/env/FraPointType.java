package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by FraPointTypeMarshaller.
 */
public enum FraPointType
{
}
