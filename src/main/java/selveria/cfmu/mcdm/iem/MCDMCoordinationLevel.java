package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMCoordinationLevelMarshaller.
 */
public enum MCDMCoordinationLevel
{
}
