package selveria.cfmu.cua.domain.file;

/**
 * Enumerated value, written and read by AIXMDataSetTypeMarshaller.
 */
public enum AIXMDataSetType
{
}
