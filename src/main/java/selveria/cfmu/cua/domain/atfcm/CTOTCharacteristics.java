package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by CTOTCharacteristicsMarshaller.
 */
public enum CTOTCharacteristics
{
}
