package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ProcessingAnswerIfpuRoleMarshaller.
 */
public class ProcessingAnswerIfpuRole extends ProcessingAnswerBoolean
{

}
