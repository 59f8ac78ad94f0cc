package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAdpDispCurMarshaller.
 */
public class NdqAdpDispCur extends AbstractNdqAdpDisp
{

}
