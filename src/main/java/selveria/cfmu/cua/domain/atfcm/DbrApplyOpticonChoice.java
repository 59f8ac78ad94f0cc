package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrApplyOpticonChoiceMarshaller.
 */
public class DbrApplyOpticonChoice extends Reply
{

}
