package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqVolIdPerRlAsMarshaller.
 */
public class DbqVolIdPerRlAs extends AbstractDbqVolIdPerRl
{

}
