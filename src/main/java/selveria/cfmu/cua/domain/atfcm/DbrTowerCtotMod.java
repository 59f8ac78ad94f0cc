package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrTowerCtotModMarshaller.
 */
public class DbrTowerCtotMod extends Reply
{

}
