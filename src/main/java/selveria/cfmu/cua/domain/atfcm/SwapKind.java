package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by SwapKindMarshaller.
 */
public enum SwapKind
{
}
