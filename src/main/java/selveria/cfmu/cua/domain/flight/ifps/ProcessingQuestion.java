package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionMarshaller.
 */
public abstract class ProcessingQuestion
{

}
