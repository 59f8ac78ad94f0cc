package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMMeasureUpdateStatusMarshaller.
 */
public enum MCDMMeasureUpdateStatus
{
}
