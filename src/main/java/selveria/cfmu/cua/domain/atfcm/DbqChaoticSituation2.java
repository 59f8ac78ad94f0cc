package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqChaoticSituation2Marshaller.
 */
public class DbqChaoticSituation2 extends AbstractDbqChaoticSituation
{

}
