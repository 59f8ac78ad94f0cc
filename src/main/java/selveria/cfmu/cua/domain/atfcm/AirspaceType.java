package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AirspaceTypeMarshaller.
 */
public enum AirspaceType
{
}
