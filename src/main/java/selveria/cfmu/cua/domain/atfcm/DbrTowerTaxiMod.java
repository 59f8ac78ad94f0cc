package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrTowerTaxiModMarshaller.
 */
public class DbrTowerTaxiMod extends Reply
{

}
