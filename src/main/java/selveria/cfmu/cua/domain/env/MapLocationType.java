package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by MapLocationTypeMarshaller.
 */
public enum MapLocationType
{
}
