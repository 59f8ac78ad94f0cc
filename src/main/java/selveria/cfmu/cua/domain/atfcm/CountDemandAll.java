package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CountDemandAllMarshaller.
 */
public class CountDemandAll extends CountDemand
{

}
