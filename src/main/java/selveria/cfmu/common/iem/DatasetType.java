package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by DatasetTypeMarshaller.
 */
public enum DatasetType
{
}
