package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by DigitOrStarMarshaller.
 */
public enum DigitOrStar
{
}
