package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AffectedAreaValidationStatusMarshaller.
 */
public enum AffectedAreaValidationStatus
{
}
