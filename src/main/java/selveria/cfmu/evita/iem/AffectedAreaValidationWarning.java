package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AffectedAreaValidationWarningMarshaller.
 */
public enum AffectedAreaValidationWarning
{
}
