package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CasReadyForImprovementMarshaller.
 */
public class CasReadyForImprovement extends CasCommand
{

}
