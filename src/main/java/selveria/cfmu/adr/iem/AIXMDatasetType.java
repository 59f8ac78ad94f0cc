package selveria.cfmu.adr.iem;

/**
 * Enumerated value, written and read by AIXMDatasetTypeMarshaller.
 */
public enum AIXMDatasetType
{
}
