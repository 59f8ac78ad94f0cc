package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by ExtendedDateTypeMarshaller.
 */
public enum ExtendedDateType
{
    Concrete,
    DayOfYear
}
