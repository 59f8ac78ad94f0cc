package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Enumerated value, written and read by RplAdexpTitleMarshaller.
 */
public enum RplAdexpTitle
{
}
