package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by FlightPlanProcessingMarshaller.
 */
public enum FlightPlanProcessing
{
}
