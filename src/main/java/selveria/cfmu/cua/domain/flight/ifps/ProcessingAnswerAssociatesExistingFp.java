package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingAnswerAssociatesExistingFpMarshaller.
 */
public class ProcessingAnswerAssociatesExistingFp extends ProcessingAnswerBoolean
{

}
