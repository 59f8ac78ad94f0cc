package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MCDMCoordinationLevelMarshaller.
 */
public enum MCDMCoordinationLevel
{
}
