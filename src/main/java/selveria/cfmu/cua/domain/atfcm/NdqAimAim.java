package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAimAimMarshaller.
 */
public class NdqAimAim extends AbstractNdqAim
{

}
