package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by SectorTypeMarshaller.
 */
public enum SectorType
{
}
