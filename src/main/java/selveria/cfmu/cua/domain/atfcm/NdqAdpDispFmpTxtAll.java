package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAdpDispFmpTxtAllMarshaller.
 */
public class NdqAdpDispFmpTxtAll extends AbstractNdqAdpDisp
{

}
