package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqAimFileMarshaller.
 */
public class NdqAimFile extends AbstractNdqAim
{

}
