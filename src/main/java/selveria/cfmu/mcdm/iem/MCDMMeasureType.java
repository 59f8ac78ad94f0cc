package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMMeasureTypeMarshaller.
 */
public enum MCDMMeasureType
{
}
