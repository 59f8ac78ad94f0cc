package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlightPlanProcessingMarshaller.
 */
public enum FlightPlanProcessing
{
}
