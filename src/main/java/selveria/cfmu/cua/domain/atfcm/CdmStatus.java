package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by CdmStatusMarshaller.
 */
public enum CdmStatus
{
}
