package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by DualTimeOfDayExtTypeMarshaller.
 */
public enum DualTimeOfDayExtType
{
    Single,
    Comparison
}
