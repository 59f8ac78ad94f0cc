package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by PeriodFormatMarshaller.
 */
public enum PeriodFormat
{
}
