package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by SentOrReceivedMarshaller.
 */
public enum SentOrReceived
{
}
