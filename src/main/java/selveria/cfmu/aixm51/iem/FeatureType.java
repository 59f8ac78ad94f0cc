package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by FeatureTypeMarshaller.
 */
public enum FeatureType
{
    AirportHeliport,
    AirportHeliportSet,
    Airspace,
    DesignatedPoint,
    Navaid
}
