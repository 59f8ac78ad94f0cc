package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by CountsExtendedCalculationTypeMarshaller.
 */
public enum CountsExtendedCalculationType
{
}
