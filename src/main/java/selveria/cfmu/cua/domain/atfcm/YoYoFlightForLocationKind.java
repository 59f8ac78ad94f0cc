package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by YoYoFlightForLocationKindMarshaller.
 */
public enum YoYoFlightForLocationKind
{
}
