package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrFlightGeneralLstMkMarshaller.
 */
public class DbrFlightGeneralLstMk extends DbrFlightGeneral
{

}
