package selveria.cfmu.cua.domain.file;

/**
 * Enumerated value, written and read by AIXMFeatureTypeMarshaller.
 */
public enum AIXMFeatureType
{
}
