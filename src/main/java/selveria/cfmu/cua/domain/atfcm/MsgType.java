package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by MsgTypeMarshaller.
 */
public enum MsgType
{
}
