package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMStatusMarshaller.
 */
public enum MCDMStatus
{
}
