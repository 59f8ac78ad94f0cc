package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by LoggingPredicateValueMarshaller.
 */
public abstract class LoggingPredicateValue
{

}
