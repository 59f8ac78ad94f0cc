package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqVolIdPerRlPtMarshaller.
 */
public class DbqVolIdPerRlPt extends AbstractDbqVolIdPerRl
{

}
