package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by GeoLocatedInPositionMarshaller.
 */
public enum GeoLocatedInPosition
{
}
