package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCountGeneralAfMarshaller.
 */
public class DbqCountGeneralAf extends AbstractDbqCountGeneral
{

}
