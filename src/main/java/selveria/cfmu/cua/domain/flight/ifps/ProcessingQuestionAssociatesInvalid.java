package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionAssociatesInvalidMarshaller.
 */
public class ProcessingQuestionAssociatesInvalid extends ProcessingQuestion
{

}
