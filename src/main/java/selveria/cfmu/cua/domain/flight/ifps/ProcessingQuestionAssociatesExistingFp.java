package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionAssociatesExistingFpMarshaller.
 */
public class ProcessingQuestionAssociatesExistingFp extends ProcessingQuestion
{

}
