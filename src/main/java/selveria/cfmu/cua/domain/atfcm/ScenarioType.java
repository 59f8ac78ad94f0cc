package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ScenarioTypeMarshaller.
 */
public enum ScenarioType
{
}
