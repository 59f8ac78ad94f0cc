package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ReroutingProposalKindMarshaller.
 */
public enum ReroutingProposalKind
{
}
