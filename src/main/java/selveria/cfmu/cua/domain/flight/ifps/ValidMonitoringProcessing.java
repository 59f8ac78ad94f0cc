package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Enumerated value, written and read by ValidMonitoringProcessingMarshaller.
 */
public enum ValidMonitoringProcessing
{
}
