package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AtfmMessageTitleMarshaller.
 */
public enum AtfmMessageTitle
{
}
