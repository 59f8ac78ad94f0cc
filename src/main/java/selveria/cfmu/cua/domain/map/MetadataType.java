package selveria.cfmu.cua.domain.map;

/**
 * Enumerated value, written and read by MetadataTypeMarshaller.
 */
public enum MetadataType
{
}
