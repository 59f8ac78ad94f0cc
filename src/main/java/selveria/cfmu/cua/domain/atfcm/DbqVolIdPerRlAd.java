package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqVolIdPerRlAdMarshaller.
 */
public class DbqVolIdPerRlAd extends AbstractDbqVolIdPerRl
{

}
