package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by SeasonMarshaller.
 */
public enum Season
{
}
