package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqVolIdPerRlAzMarshaller.
 */
public class DbqVolIdPerRlAz extends AbstractDbqVolIdPerRl
{

}
