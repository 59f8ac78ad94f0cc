package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingAnswerMarshaller.
 */
public abstract class ProcessingAnswer
{

}
