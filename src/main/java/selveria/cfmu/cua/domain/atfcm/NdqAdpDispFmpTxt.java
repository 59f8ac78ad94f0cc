package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAdpDispFmpTxtMarshaller.
 */
public class NdqAdpDispFmpTxt extends AbstractNdqAdpDisp
{

}
