package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingQuestionTreatmentIgnoreMarshaller.
 */
public class ProcessingQuestionTreatmentIgnore extends ProcessingQuestion
{

}
