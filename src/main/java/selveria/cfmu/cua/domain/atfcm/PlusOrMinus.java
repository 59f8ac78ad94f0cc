package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by PlusOrMinusMarshaller.
 */
public enum PlusOrMinus
{
}
