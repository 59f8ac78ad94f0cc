package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by PointUsageChoiceDiscriminatorMarshaller.
 */
public enum PointUsageChoiceDiscriminator
{
    Airspace,
    AirportHeliport,
    AirportHeliportSet,
    Border
}
