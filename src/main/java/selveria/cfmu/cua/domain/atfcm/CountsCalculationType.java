package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by CountsCalculationTypeMarshaller.
 */
public enum CountsCalculationType
{
}
