package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeLevelSeriesTypeMarshaller.
 */
public enum CodeLevelSeriesType
{
}
