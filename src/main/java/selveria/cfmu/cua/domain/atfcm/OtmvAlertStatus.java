package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by OtmvAlertStatusMarshaller.
 */
public enum OtmvAlertStatus
{
}
