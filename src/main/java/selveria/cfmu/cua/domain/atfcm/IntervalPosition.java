package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by IntervalPositionMarshaller.
 */
public enum IntervalPosition
{
}
