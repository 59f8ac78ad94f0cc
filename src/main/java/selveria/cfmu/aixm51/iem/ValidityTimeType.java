package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by ValidityTimeTypeMarshaller.
 */
public enum ValidityTimeType
{
    PERIOD,
    INSTANT
}
