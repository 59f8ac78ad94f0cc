package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMTaskTypeMarshaller.
 */
public enum MCDMTaskType
{
}
