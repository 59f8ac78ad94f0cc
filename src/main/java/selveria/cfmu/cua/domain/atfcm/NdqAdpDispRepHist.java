package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAdpDispRepHistMarshaller.
 */
public class NdqAdpDispRepHist extends AbstractNdqAdpDisp
{

}
