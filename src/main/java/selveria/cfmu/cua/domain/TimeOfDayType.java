package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by TimeOfDayTypeMarshaller.
 */
public enum TimeOfDayType
{
    Standard,
    Extended
}
