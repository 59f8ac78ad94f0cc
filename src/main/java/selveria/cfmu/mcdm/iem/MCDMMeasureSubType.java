package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMMeasureSubTypeMarshaller.
 */
public enum MCDMMeasureSubType
{
}
