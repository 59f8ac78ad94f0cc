package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMApprovalStateMarshaller.
 */
public enum MCDMApprovalState
{
}
