package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by NoAffectedAreaReasonMarshaller.
 */
public enum NoAffectedAreaReason
{
}
