package selveria.cfmu.cua.domain.env.common;

/**
 * Enumerated value, written and read by UndefinedUuidReasonMarshaller.
 */
public enum UndefinedUuidReason
{
}
