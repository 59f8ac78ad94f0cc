package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by CountLocationTypeMarshaller.
 */
public enum CountLocationType
{
}
