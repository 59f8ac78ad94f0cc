package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AffectedAreaValidationErrorMarshaller.
 */
public enum AffectedAreaValidationError
{
}
