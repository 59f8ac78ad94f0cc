package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AvoidReroutingAirspaceKindMarshaller.
 */
public enum AvoidReroutingAirspaceKind
{
}
