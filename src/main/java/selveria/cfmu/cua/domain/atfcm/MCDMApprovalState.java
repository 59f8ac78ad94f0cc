package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MCDMApprovalStateMarshaller.
 */
public enum MCDMApprovalState
{
}
