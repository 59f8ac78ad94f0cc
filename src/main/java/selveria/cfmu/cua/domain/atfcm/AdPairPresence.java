package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AdPairPresenceMarshaller.
 */
public enum AdPairPresence
{
}
