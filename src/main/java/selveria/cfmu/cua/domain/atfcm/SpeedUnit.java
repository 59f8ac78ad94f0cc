package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by SpeedUnitMarshaller.
 */
public enum SpeedUnit
{
}
