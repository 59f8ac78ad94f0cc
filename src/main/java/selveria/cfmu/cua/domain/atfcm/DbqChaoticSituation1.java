package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqChaoticSituation1Marshaller.
 */
public class DbqChaoticSituation1 extends AbstractDbqChaoticSituation
{

}
