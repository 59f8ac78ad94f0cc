package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AtfcmSituationNilMarshaller.
 */
public class AtfcmSituationNil extends AtfcmSituationAbstract
{

}
