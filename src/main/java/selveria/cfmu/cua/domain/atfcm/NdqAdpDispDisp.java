package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAdpDispDispMarshaller.
 */
public class NdqAdpDispDisp extends AbstractNdqAdpDisp
{

}
