package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ScenarioPublicationStatusMarshaller.
 */
public enum ScenarioPublicationStatus
{
}
