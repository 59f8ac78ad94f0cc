package selveria.cfmu.cua.domain.qr;

/**
 * Enumerated value, written and read by QRStatusMarshaller.
 */
public enum QRStatus
{
}
