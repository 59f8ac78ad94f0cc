package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingAnswerAssociatesInvalidMarshaller.
 */
public class ProcessingAnswerAssociatesInvalid extends ProcessingAnswerBoolean
{

}
