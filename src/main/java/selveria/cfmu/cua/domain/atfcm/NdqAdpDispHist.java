package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAdpDispHistMarshaller.
 */
public class NdqAdpDispHist extends AbstractNdqAdpDisp
{

}
