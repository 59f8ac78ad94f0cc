package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingAnswerMultipleMessagesMarshaller.
 */
public class ProcessingAnswerMultipleMessages extends ProcessingAnswerBoolean
{

}
