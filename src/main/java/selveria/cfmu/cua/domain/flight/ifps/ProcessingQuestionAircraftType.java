package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionAircraftTypeMarshaller.
 */
public class ProcessingQuestionAircraftType extends ProcessingQuestion
{

}
