package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by SeasonMarshaller.
 */
public enum Season
{
}
