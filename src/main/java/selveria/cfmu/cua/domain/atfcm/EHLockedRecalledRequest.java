package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by EHLockedRecalledRequestMarshaller.
 */
public class EHLockedRecalledRequest
{

}
