package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMStateMarshaller.
 */
public enum MCDMState
{
}
