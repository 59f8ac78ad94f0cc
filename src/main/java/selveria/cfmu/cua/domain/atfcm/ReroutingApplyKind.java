package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutingApplyKindMarshaller.
 */
public enum ReroutingApplyKind
{
}
