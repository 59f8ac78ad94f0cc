package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by OptionalOriginatorTypeMarshaller.
 */
public enum OptionalOriginatorType
{
    NONE,
    ANU_NETWORK_ADDRESS,
    ANU_IDENTIFIER
}
