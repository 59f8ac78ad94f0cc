package selveria.cfmu.traffic_counts.iem;

/**
 * Enumerated value, written and read by CountCalculationTypeMarshaller.
 */
public enum CountCalculationType
{
}
