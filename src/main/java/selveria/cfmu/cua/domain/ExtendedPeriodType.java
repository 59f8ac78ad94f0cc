package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by ExtendedPeriodTypeMarshaller.
 */
public enum ExtendedPeriodType
{
    Season,
    ExtendedDatesPair
}
