package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DelayCharacteristicsMarshaller.
 */
public enum DelayCharacteristics
{
}
